/*
 * Closes both the act window and the web popup of the activity behind the page's context. FAIL is
 * answered only when no activity is found.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.app.Activity;
import android.content.Context;

import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.taskexecutor.YYTaskExecutor;
import com.yymobile.core.CoreFactory;
import com.yymobile.core.webview.popup.IWebViewPopupCore;

public class CloseAllWindow {
    // Closes the act window and the web popup of the page's screen.
    public Object invoke(Context context, IApiModule.IJSCallback callback) {
        Activity activity = UiCall.activity(context);
        if (activity == null) return UiCall.answer(callback, UiCall.FAIL);
        // This result is ignored, so OK is answered even when there was no act window to close.
        UiCall.closeActWindow(activity);
        // The popup core is called on the main thread, and OK is returned before that runs.
        YYTaskExecutor.postToMainThread(() -> CoreFactory.getCore(IWebViewPopupCore.class).closeWebPopup(activity));
        return UiCall.answer(callback, UiCall.OK);
    }
}
