package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.yy.mobile.ui.utils.NavigationUtils;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.taskexecutor.YYTaskExecutor;

import org.json.JSONObject;

public class GotoApi {
    // uri: a yymobile:// or path URI of a route
    public Object invoke(String param, Context context, IApiModule.IJSCallback callback) {
        JSONObject json = JsReply.parse("GotoApi", param);
        String uri = json == null ? "" : json.optString("uri");
        // An unparsable param counts as an empty uri, so it fails without navigating.
        if (TextUtils.isEmpty(uri)) return UiCall.answer(callback, UiCall.FAIL);
        Activity activity = UiCall.activity(context);
        // Navigation is posted to the main thread. OK is answered before it runs, so OK does not
        // mean the route opened.
        YYTaskExecutor.postToMainThread(() -> NavigationUtils.navTo(activity, uri));
        return UiCall.answer(callback, UiCall.OK);
    }
}
