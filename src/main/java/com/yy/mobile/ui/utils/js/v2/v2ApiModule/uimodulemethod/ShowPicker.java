/*
 * Shows a list picker on the resumed screen, since no page context is passed in. A missing or
 * non-array items key gives an empty list instead of a failure.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import com.yy.mobile.util.javascript.apiModule.IApiModule;

import org.json.JSONObject;

public class ShowPicker {
    // title, items: [values]; the callback gets the picked value's index
    public String invoke(String param, IApiModule.IJSCallback callback) {
        JSONObject json = JsReply.parse("ShowPicker", param);
        if (json == null) return UiCall.fail(callback);
        String[] items = UiCall.strings(json, "items");
        return UiCall.showDialog(UiCall.current(), callback,
                (core, a, listener) -> core.showListDialog(a, json.optString("title"), items, listener));
    }
}
