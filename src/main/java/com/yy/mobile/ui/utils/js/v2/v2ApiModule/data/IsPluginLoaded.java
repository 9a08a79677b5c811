/*
 * Asks Small whether the plugin with the given pluginId is loaded and replies with that flag, or
 * result 0 when the id is absent.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.data;

import android.content.Context;

import com.yy.android.small.Small;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.JsParam.UiJsParam;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.JsReply;
import com.yy.mobile.util.javascript.apiModule.IApiModule;

public class IsPluginLoaded {
    // {"pluginId"}
    public String isPluginLoaded(String param, Context context, UiJsParam jsApiParam, IApiModule.IJSCallback callback) {
        String id = JsReply.json(param).optString("pluginId");
        // optString turns a missing pluginId into an empty string, so both cases are refused here.
        if (id.isEmpty()) return JsReply.reply(callback, JsReply.map("result", 0, "msg", "missing pluginId"));
        return JsReply.reply(callback, JsReply.map("result", 1, "loaded", Small.isPluginLoaded(id)));
    }
}
