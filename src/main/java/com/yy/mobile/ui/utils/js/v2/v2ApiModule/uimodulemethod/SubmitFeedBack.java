package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.content.Context;

public class SubmitFeedBack {
    public String invoke(String param, Context context) {
        return null;
    }
}
