/*
 * Shows a one-button dialog on the page's activity, or else on the resumed screen. The shared
 * dialog helper reports the button index to the callback.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import com.yy.mobile.ui.utils.js.v2.v2ApiModule.JsParam.UiJsParam;
import com.yy.mobile.util.javascript.apiModule.IApiModule;

import org.json.JSONObject;

public class ShowAlertDialog {
    // title, message, okTitle
    public String invoke(String param, UiJsParam jsApiParam, IApiModule.IJSCallback callback) {
        JSONObject json = JsReply.parse("ShowAlertDialog", param);
        if (json == null) return UiCall.fail(callback);
        // The array has a single element, so a press can only report index 0. okTitle falls back
        // to a fixed label.
        String[] buttons = {json.optString("okTitle", "确定")};
        return UiCall.showDialog(UiCall.activity(jsApiParam.getContextHolder().get()), callback,
                (core, a, listener) -> core.showButtonDialog(a, json.optString("title"), json.optString("message"), buttons, listener));
    }
}
