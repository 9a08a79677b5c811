/*
 * Shows a list dialog with the given title and item labels. It uses the page's activity, or the
 * resumed screen when the page has none.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import com.yy.mobile.ui.utils.js.v2.v2ApiModule.JsParam.UiJsParam;
import com.yy.mobile.util.javascript.apiModule.IApiModule;

import org.json.JSONObject;

public class ShowActionSheet {
    // title, items: [titles]; the callback gets the chosen item's index
    public String invoke(String param, UiJsParam jsApiParam, IApiModule.IJSCallback callback) {
        JSONObject json = JsReply.parse("ShowActionSheet", param);
        if (json == null) return UiCall.fail(callback);
        // A missing or non-array items key gives an empty list rather than a failure, and the
        // dialog is still shown.
        String[] items = UiCall.strings(json, "items");
        return UiCall.showDialog(UiCall.activity(jsApiParam.getContextHolder().get()), callback,
                (core, a, listener) -> core.showListDialog(a, json.optString("title"), items, listener));
    }
}
