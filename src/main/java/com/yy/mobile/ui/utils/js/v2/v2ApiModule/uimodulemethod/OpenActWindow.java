package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;

import com.yy.mobile.ui.sharpgirls.WebViewFragment;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.taskexecutor.YYTaskExecutor;

import org.json.JSONObject;

public class OpenActWindow {
    // Opens the page at url in an act window over the screen in front (shows a hidden one again).
    public String invoke(String param, IApiModule.IJSCallback callback) {
        JSONObject json = JsReply.parse("OpenActWindow", param);
        Activity activity = UiCall.current();
        String url = json == null ? "" : json.optString("url");
        // Fails on an empty url, or when the front activity cannot host fragments.
        if (TextUtils.isEmpty(url) || !(activity instanceof FragmentActivity)) return UiCall.fail(callback);
        // The activity is captured now and used later on the main thread.
        YYTaskExecutor.postToMainThread(() -> WebViewFragment.attachWebDialogToActivity((FragmentActivity) activity, url));
        return UiCall.ok(callback);
    }
}
