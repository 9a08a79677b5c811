/*
 * Shows a dialog with the page's title, message and button labels on its activity, or else on the
 * resumed screen.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import com.yy.mobile.ui.utils.js.v2.v2ApiModule.JsParam.UiJsParam;
import com.yy.mobile.util.javascript.apiModule.IApiModule;

import org.json.JSONObject;

public class ShowThreeButtonDialog {
    // title, message, buttons: [three titles]
    public String invoke(String param, UiJsParam jsApiParam, IApiModule.IJSCallback callback) {
        JSONObject json = JsReply.parse("ShowThreeButtonDialog", param);
        if (json == null) return UiCall.fail(callback);
        // The labels are used as given. Nothing checks that there are three, and a missing array
        // gives an empty label array.
        String[] buttons = UiCall.strings(json, "buttons");
        return UiCall.showDialog(UiCall.activity(jsApiParam.getContextHolder().get()), callback,
                (core, a, listener) -> core.showButtonDialog(a, json.optString("title"), json.optString("message"), buttons, listener));
    }
}
