/*
 * Passes the parsed progress settings to the page's UI delegate, which reads every key itself.
 * This handler fails only on a param that does not parse, and otherwise answers success after
 * passing it on.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import com.yy.mobile.ui.utils.js.v2.v2ApiModule.JsParam.UiJsParam;
import com.yy.mobile.util.javascript.apiModule.IApiModule;

import org.json.JSONObject;

public class ShowProgressWindow {
    // show, label, cancelable, timeout (ms)
    public String invoke(String param, UiJsParam jsApiParam, IApiModule.IJSCallback callback) {
        JSONObject json = JsReply.parse("ShowProgressWindow", param);
        if (json == null) return UiCall.fail(callback);
        jsApiParam.getUIDelegate().delegateProgress(json);
        return UiCall.ok(callback);
    }
}
