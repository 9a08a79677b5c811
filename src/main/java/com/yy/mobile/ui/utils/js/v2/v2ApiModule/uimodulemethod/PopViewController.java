/*
 * Finishes the page's activity on the main thread and fails when the context is not an activity.
 * The success answer goes out before the screen actually closes.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.app.Activity;
import android.content.Context;

import com.yy.mobile.ui.utils.js.v2.v2ApiModule.JsParam.UiJsParam;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.taskexecutor.YYTaskExecutor;

public class PopViewController {
    // Closes the page's screen.
    public String invoke(String param, Context context, UiJsParam jsApiParam, IApiModule.IJSCallback callback) {
        if (!(context instanceof Activity)) return UiCall.fail(callback);
        YYTaskExecutor.postToMainThread(((Activity) context)::finish);
        return UiCall.ok(callback);
    }
}
