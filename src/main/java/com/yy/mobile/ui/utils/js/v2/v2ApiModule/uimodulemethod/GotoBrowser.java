package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.content.Context;
import android.text.TextUtils;

import com.yy.mobile.ui.utils.NavigationUtils;
import com.yy.mobile.util.javascript.apiModule.IApiModule;

import org.json.JSONObject;

public class GotoBrowser {
    public Object invoke(String param, Context context, IApiModule.IJSCallback callback) {
        JSONObject json = JsReply.parse("GotoBrowser", param);
        String url = json == null ? "" : json.optString("url");
        // A missing or unparsable param, or an empty url, fails before any browser is opened.
        if (TextUtils.isEmpty(url)) return UiCall.answer(callback, UiCall.FAIL);
        // Called on the calling thread, unlike GotoApi, which posts to the main thread.
        NavigationUtils.navToBrower(context, url);
        return UiCall.answer(callback, UiCall.OK);
    }
}
