/*
 * Opens the share core's sheet with the text, url and image from the page's JSON.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.app.Activity;
import android.content.Context;

import com.yy.mobile.ui.utils.js.v2.v2ApiModule.JsParam.UiJsParam;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yymobile.core.ICoreManagerBase;
import com.yymobile.core.share.IShareCore;

import org.json.JSONObject;

public class Share {
    // The share sheet with the page's {"text", "url", "image"}; the result reaches the callback when it closes.
    public String invoke(String param, Context context, UiJsParam jsApiParam, IApiModule.IJSCallback callback) {
        JSONObject json = JsReply.json(param);
        // Either text or url is enough. The page gets result 0 with a message only when both are
        // absent or empty.
        if (json.optString("text").isEmpty() && json.optString("url").isEmpty()) {
            return JsReply.reply(callback, JsReply.map("result", 0, "message", "nothing to share"));
        }
        // The context is cast to Activity without a check, so this handler needs an activity
        // context.
        ICoreManagerBase.getCore(IShareCore.class).share((Activity) context, json.optString("text"),
                json.optString("url"), json.optString("image"), callback);
        // The immediate result goes only to the return value. The callback is passed to the share
        // core.
        return JsReply.reply(null, JsReply.map("result", 1));
    }
}
