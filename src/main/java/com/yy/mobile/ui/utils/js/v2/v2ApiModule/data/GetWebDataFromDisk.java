/*
 * Keeps page strings under keys in two stores, the page cache reached through the data callback
 * and the app's private web_data preferences. Reads try the cache first, and writes go to both
 * stores.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.data;

import android.content.Context;
import android.content.SharedPreferences;

import com.yy.mobile.ui.utils.js.v2.v2ApiModule.JsParam.UiJsParam;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.JsReply;
import com.yy.mobile.util.javascript.apiModule.IApiModule;

import org.json.JSONObject;

/** The pages' data kept per key on disk and in the page's cache (which outlives a page made again). */
public class GetWebDataFromDisk {
    // {"key"}
    public String getWebDataFromDisk(String param, Context context, UiJsParam jsApiParam, IApiModule.IJSCallback callback) {
        String key = JsReply.json(param).optString("key");
        if (key.isEmpty()) return JsReply.reply(callback, JsReply.map("result", 0, "msg", "missing key"));
        // Only a null from the cache falls back to disk, where a missing key reads as an empty
        // string, so a key in neither store returns an empty value with result 1.
        String value = jsApiParam.getDataCallback().getWebCache(key);
        if (value == null) value = prefs(context).getString(key, "");
        return JsReply.reply(callback, JsReply.map("result", 1, "key", key, "value", value));
    }

    // {"key", "value"}: an empty value removes the key
    public String persistWebData(String param, Context context, UiJsParam jsApiParam, IApiModule.IJSCallback callback) {
        JSONObject p = JsReply.json(param);
        String key = p.optString("key"), value = p.optString("value");
        if (key.isEmpty()) return JsReply.reply(callback, JsReply.map("result", 0, "msg", "missing key"));
        jsApiParam.getDataCallback().updateWebCache(key, value);
        // Removing the key instead of storing the empty value keeps cleared keys out of the file,
        // and a later disk read still returns an empty string through the default.
        if (value.isEmpty()) prefs(context).edit().remove(key).apply();
        else prefs(context).edit().putString(key, value).apply();
        return JsReply.reply(callback, JsReply.map("result", 1));
    }

    /**
     * MODE_PRIVATE limits the file to this app, and both methods go through here so they use the
     * same file name.
     */
    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("web_data", Context.MODE_PRIVATE);
    }
}
