/*
 * Asks the screen's web API to show its back button on the main thread. It fails when the screen
 * offers no web API and otherwise succeeds once the call is queued.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.content.Context;

import com.yy.mobile.ui.common.IJsSupportWebApi;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.JsParam.UiJsParam;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.taskexecutor.YYTaskExecutor;

public class ShowBackBtn {
    public String invoke(Context context, UiJsParam jsApiParam, IApiModule.IJSCallback callback) {
        IJsSupportWebApi api = jsApiParam.getJsSupportWebApi();
        if (api == null) return UiCall.fail(callback);
        YYTaskExecutor.postToMainThread(api::showBackBtn);
        return UiCall.ok(callback);
    }
}
