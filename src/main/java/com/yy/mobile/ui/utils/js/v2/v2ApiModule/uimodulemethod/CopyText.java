/*
 * Copies the page's "text" field to the system clipboard as plain text labelled "text". It answers
 * result 1 or 0 through both the callback and the return value.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.log.MLog;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Collections;
import java.util.Map;

public class CopyText {
    public Object invoke(String param, Context context, IApiModule.IJSCallback callback) {
        int result = 0;
        try {
            // A missing text field copies an empty string; only a body that is not a JSON object
            // gives result 0.
            String text = new JSONObject(param).optString("text");
            ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            cm.setPrimaryClip(ClipData.newPlainText("text", text));
            // Set only after setPrimaryClip returns, so result 1 means the clip was handed to the
            // clipboard.
            result = 1;
        } catch (JSONException e) {
            MLog.error("CopyText", e);
        }
        Map<String, Integer> map = Collections.singletonMap("result", result);
        JsReply.reply(callback, map);
        return map;
    }
}
