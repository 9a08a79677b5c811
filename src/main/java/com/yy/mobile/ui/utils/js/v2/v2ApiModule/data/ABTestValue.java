/*
 * Serves the JS "deviceData" call by reading an A/B test value from the statistics helper.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.data;

import android.content.Context;

import com.yy.mobile.hiido.HiidoStatisticHelper;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.JsParam.UiJsParam;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.JsReply;
import com.yy.mobile.util.javascript.apiModule.IApiModule;

public class ABTestValue {
    // {"key"} -> the A/B test value of the key
    public String deviceData(String param, Context context, UiJsParam jsApiParam, IApiModule.IJSCallback callback) {
        // A missing key reads as empty and fails with result 0 and "missing key". A key with no
        // value fails with "no value". Otherwise result 1 echoes the key and its value.
        String key = JsReply.json(param).optString("key");
        if (key.isEmpty()) return JsReply.reply(callback, JsReply.map("result", 0, "msg", "missing key"));
        String value = HiidoStatisticHelper.getAbTestValue(key);
        if (value == null) return JsReply.reply(callback, JsReply.map("result", 0, "msg", "no value"));
        return JsReply.reply(callback, JsReply.map("result", 1, "key", key, "value", value));
    }
}
