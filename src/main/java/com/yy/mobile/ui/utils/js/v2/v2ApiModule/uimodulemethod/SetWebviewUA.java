/*
 * Adds a suffix from the page to the end of its web view's user-agent string, applied later on the
 * main thread. The page is answered once the change is queued.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.text.TextUtils;
import android.webkit.WebView;

import com.yy.mobile.ui.utils.js.v2.v2ApiModule.JsParam.UiJsParam;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.taskexecutor.YYTaskExecutor;
import com.yy.mobile.ylink.bridge.coreapi.IWebViewFragmentInterface;

import org.json.JSONObject;

public class SetWebviewUA {
    // Appends ua to the page's user agent, as the URL's selfDefUA does.
    public String invoke(String param, UiJsParam jsApiParam, IApiModule.IJSCallback callback) {
        JSONObject json = JsReply.parse("SetWebviewUA", param);
        // A null param, a missing ua key and an empty ua all fail the same check below.
        String ua = json == null ? "" : json.optString("ua");
        if (TextUtils.isEmpty(ua)) return UiCall.fail(callback);
        YYTaskExecutor.postToMainThread(() -> {
            WebView webView = ((IWebViewFragmentInterface) jsApiParam.getWebviewCommonMethod()).getWebView();
            // The suffix is joined with no separator: "Mozilla/5.0 ..." plus " app/1" keeps a
            // space only because the page sent one. Each call appends again, so two calls add the
            // suffix twice.
            if (webView != null) webView.getSettings().setUserAgentString(webView.getSettings().getUserAgentString() + ua);
        });
        return UiCall.ok(callback);
    }
}
