/*
 * Closes the web popup shown over the calling Activity and answers {result: 1}; when the context
 * is not an Activity it answers {result: 0} without calling the core.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.app.Activity;
import android.content.Context;

import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yymobile.core.CoreFactory;
import com.yymobile.core.webview.popup.IWebViewPopupCore;

import java.util.Collections;

public class WebViewClosePopupApiModule {
    public String invoke(String param, Context context, IApiModule.IJSCallback callback) {
        // closeWebPopup takes an Activity, so any other context skips the call.
        boolean closed = context instanceof Activity;
        if (closed) {
            CoreFactory.getCore(IWebViewPopupCore.class).closeWebPopup((Activity) context);
        }
        return JsReply.reply(callback, Collections.singletonMap("result", closed ? 1 : 0));
    }
}
