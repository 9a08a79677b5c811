package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import com.yy.mobile.ui.utils.js.v2.v2ApiModule.JsParam.UiJsParam;
import com.yy.mobile.util.javascript.apiModule.IApiModule;

public class Login {
    public void showLoginPage(IApiModule.IJSCallback callback, UiJsParam jsApiParam, String param) {
        // Same as ShowLoginDialog, but nothing is returned, so only the callback answers.
        new ShowLoginDialog().invoke(param, jsApiParam, callback);
    }
}
