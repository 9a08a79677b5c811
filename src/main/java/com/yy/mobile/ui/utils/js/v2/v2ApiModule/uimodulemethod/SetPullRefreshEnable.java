/*
 * Turns pull-to-refresh on or off through the page's UI delegate. enable defaults to false, so a
 * param without it turns refresh off. The answer follows the delegate call.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import com.yy.mobile.ui.utils.js.v2.v2ApiModule.JsParam.UiJsParam;
import com.yy.mobile.util.javascript.apiModule.IApiModule;

import org.json.JSONObject;

public class SetPullRefreshEnable {
    public String invoke(String param, UiJsParam jsApiParam, IApiModule.IJSCallback callback) {
        JSONObject json = JsReply.parse("SetPullRefreshEnable", param);
        if (json == null) return UiCall.fail(callback);
        jsApiParam.getUIDelegate().delegateRefreshEable(json.optBoolean("enable"));
        return UiCall.ok(callback);
    }
}
