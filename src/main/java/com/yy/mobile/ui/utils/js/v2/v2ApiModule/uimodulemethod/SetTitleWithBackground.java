package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.content.Context;

import com.yy.mobile.ui.common.IJsSupportWebApi;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.JsParam.UiJsParam;
import com.yy.mobile.util.javascript.apiModule.IApiModule;

public class SetTitleWithBackground {
    // The screen keeps the callback for the title bar's button clicks, so the answer is only returned.
    public String invoke(String param, Context context, UiJsParam jsApiParam, IApiModule.IJSCallback callback) {
        IJsSupportWebApi api = jsApiParam.getJsSupportWebApi();
        // A missing web api or a param that is not JSON is refused, and the callback stays
        // untouched.
        if (api == null || JsReply.parse("SetTitleWithBackground", param) == null) return UiCall.fail(null);
        // This runs on the calling thread; it is not posted to the main thread.
        api.setTitleWithBackground(param, callback);
        return UiCall.ok(null);
    }
}
