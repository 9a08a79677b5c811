package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.text.TextUtils;

import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.taskexecutor.YYTaskExecutor;

import org.json.JSONObject;

import tv.athena.util.toast.ToastUtil;

public class JsToast {
    // The page's delegateToast is empty, so the toast is shown here.
    public String invoke(String param, IApiModule.IJSCallback callback) {
        JSONObject json = JsReply.parse("JsToast", param);
        String message = json == null ? "" : json.optString("message");
        // An empty or missing message fails, and no toast is shown.
        if (TextUtils.isEmpty(message)) return UiCall.fail(callback);
        // Shown on the main thread. OK is answered before the toast appears.
        YYTaskExecutor.postToMainThread(() -> ToastUtil.showToast(message));
        return UiCall.ok(callback);
    }
}
