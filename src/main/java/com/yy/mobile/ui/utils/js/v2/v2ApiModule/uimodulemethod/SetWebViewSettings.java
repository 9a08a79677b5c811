/*
 * Passes the parsed settings JSON to the page's UI delegate, which must be a UIDelegateExtend for
 * the cast to hold. A param that does not parse fails before the cast.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import com.yy.mobile.ui.utils.js.delegate.UIDelegateExtend;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.JsParam.UiJsParam;
import com.yy.mobile.util.javascript.apiModule.IApiModule;

import org.json.JSONObject;

public class SetWebViewSettings {
    public String invoke(String param, UiJsParam jsApiParam, IApiModule.IJSCallback callback) {
        JSONObject json = JsReply.parse("SetWebViewSettings", param);
        if (json == null) return UiCall.fail(callback);
        ((UIDelegateExtend) jsApiParam.getUIDelegate()).setWebViewSettings(json);
        return UiCall.ok(callback);
    }
}
