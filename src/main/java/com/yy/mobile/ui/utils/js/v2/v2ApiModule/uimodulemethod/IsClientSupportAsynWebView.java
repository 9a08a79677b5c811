package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import com.yy.mobile.ui.utils.js.v2.v2ApiModule.JsParam.UiJsParam;
import com.yy.mobile.util.javascript.apiModule.IApiModule;

import java.util.Collections;

public class IsClientSupportAsynWebView {
    // This client's pages run in plain WebViews; it has no asynchronous web view.
    public String invoke(UiJsParam jsApiParam, IApiModule.IJSCallback callback) {
        // Always {"support": false}. Neither the param nor the page is read.
        return JsReply.reply(callback, Collections.singletonMap("support", false));
    }
}
