package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.content.Context;

import com.yy.mobile.util.javascript.apiModule.IApiModule;

public class LiveUi {
    public String yyAnchorCreditPay(String param, IApiModule.IJSCallback callback) {
        return null;
    }

    public String enableGoBackAndCloseModal(String param, IApiModule.IJSCallback callback) {
        return null;
    }

    public String isParentMode(String param, IApiModule.IJSCallback callback) {
        return null;
    }

    public String showParentsModeDialog(String param, IApiModule.IJSCallback callback, Context context) {
        return null;
    }
}
