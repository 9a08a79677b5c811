/*
 * Sets the web view's height from a page's pixel value. The value is converted to dp with the
 * screen density and passed to the page's UI delegate, and the callback reports success or
 * failure.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.JsParam.UiJsParam;
import com.yy.mobile.util.javascript.apiModule.IApiModule;

import org.json.JSONObject;

import java.util.Collections;

public class WebHeightPx {
    // The page's height in px; the page's delegate takes it in dp.
    public String invoke(String param, UiJsParam jsApiParam, IApiModule.IJSCallback callback) {
        JSONObject json = JsReply.parse("WebHeightPx", param);
        // A null parse result or a JSON object without "height" reports failure, and the delegate
        // is not called.
        if (json == null || !json.has("height")) return UiCall.fail(callback);
        float density = BasicConfig.getInstance().getAppContext().getResources().getDisplayMetrics().density;
        // The division is done in float and then rounded: 900 px at density 3.0 gives 300, and
        // 1000 px gives 333.
        int dp = Math.round(json.optInt("height") / density);
        jsApiParam.getUIDelegate().delegateSetWebHeight(new JSONObject(Collections.singletonMap("height", dp)));
        return UiCall.ok(callback);
    }
}
