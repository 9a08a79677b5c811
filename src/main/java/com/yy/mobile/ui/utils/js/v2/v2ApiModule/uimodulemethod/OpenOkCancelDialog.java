/*
 * Handles a page request for a two-button confirmation. The texts come from the JSON param, and
 * UiCall shows the dialog on the resumed screen.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import com.yy.mobile.util.javascript.apiModule.IApiModule;

import org.json.JSONObject;

public class OpenOkCancelDialog {
    // title, message, okTitle, cancelTitle
    public String invoke(String param, IApiModule.IJSCallback callback) {
        JSONObject json = JsReply.parse("OpenOkCancelDialog", param);
        if (json == null) return UiCall.fail(callback);
        // If okTitle or cancelTitle is absent, the button falls back to a fixed label. A missing
        // title or message becomes empty.
        return UiCall.showOkCancel(UiCall.current(), callback, json.optString("title"), json.optString("message"),
                json.optString("okTitle", "确定"), json.optString("cancelTitle", "取消"));
    }
}
