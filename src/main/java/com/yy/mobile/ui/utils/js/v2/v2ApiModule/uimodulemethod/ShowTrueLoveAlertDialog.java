/*
 * Shows an OK/cancel dialog built from the page's JSON on its activity, or else on the resumed
 * screen.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.content.Context;

import com.yy.mobile.util.javascript.apiModule.IApiModule;

import org.json.JSONObject;

public class ShowTrueLoveAlertDialog {
    // The true-love (fan group) confirmation: title, message, okTitle, cancelTitle
    public String invoke(String param, Context context, IApiModule.IJSCallback callback) {
        JSONObject json = JsReply.parse("ShowTrueLoveAlertDialog", param);
        if (json == null) return UiCall.fail(callback);
        // Unlike in OpenOkCancelDialog, the title here also has a fixed default for when the key
        // is absent.
        return UiCall.showOkCancel(UiCall.activity(context), callback, json.optString("title", "真爱团"), json.optString("message"),
                json.optString("okTitle", "确定"), json.optString("cancelTitle", "取消"));
    }
}
