/*
 * Looks up one of the platform's built-in view animations by name and runs it on the page's web
 * view on the main thread. The page gets its answer once the animation is queued, not when it
 * ends.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.content.Context;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;

import com.yy.mobile.ui.utils.js.v2.v2ApiModule.JsParam.UiJsParam;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.taskexecutor.YYTaskExecutor;
import com.yy.mobile.ylink.bridge.coreapi.IWebViewFragmentInterface;

import org.json.JSONObject;

public class PlayAnimation {
    // Plays a system animation (anim: e.g. "fade_in", "slide_out_right"; duration in ms) on the page's web view.
    public String invoke(String param, UiJsParam jsApiParam, IApiModule.IJSCallback callback) {
        JSONObject json = JsReply.parse("PlayAnimation", param);
        Context context = jsApiParam.getContextHolder().get();
        // getIdentifier returns 0 for an unknown name, and a param that does not parse also gives
        // 0. Both cases end in the one failure check below.
        int id = json == null ? 0 : context.getResources().getIdentifier(json.optString("anim"), "anim", "android");
        if (id == 0) return UiCall.fail(callback);
        Animation animation = AnimationUtils.loadAnimation(context, id);
        // With no duration key, the animation keeps the length its resource defines.
        if (json.has("duration")) animation.setDuration(json.optLong("duration"));
        // The web view is fetched inside the posted task. If the page has dropped its web view by
        // then, the null check skips the animation.
        YYTaskExecutor.postToMainThread(() -> {
            WebView webView = ((IWebViewFragmentInterface) jsApiParam.getWebviewCommonMethod()).getWebView();
            if (webView != null) webView.startAnimation(animation);
        });
        return UiCall.ok(callback);
    }
}
