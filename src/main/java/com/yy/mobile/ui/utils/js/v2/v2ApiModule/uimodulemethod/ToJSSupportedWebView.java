/*
 * Opens a URL from the page in the app's JS-capable web screen. It takes the activity route or the
 * application route depending on the context type.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.yy.mobile.ui.utils.NavigationUtils;
import com.yy.mobile.util.javascript.apiModule.IApiModule;

import org.json.JSONObject;

public class ToJSSupportedWebView {
    // Opens url in a new web page screen.
    public String invoke(String param, Context context, IApiModule.IJSCallback callback) {
        JSONObject json = JsReply.parse("ToJSSupportedWebView", param);
        String url = json == null ? "" : json.optString("url");
        // Fails before navigating when the param does not parse or url is missing or empty.
        if (TextUtils.isEmpty(url)) return UiCall.fail(callback);
        if (context instanceof Activity) {
            NavigationUtils.toJSSupportedWebView((Activity) context, url);
        } else {
            NavigationUtils.toJSSupportedWebViewByApplication(context, url);
        }
        return UiCall.ok(callback);
    }
}
