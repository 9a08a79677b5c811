package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import com.yy.mobile.plugin.main.events.ISettingClient_onSetPageBackMode_EventArgs;
import com.yy.mobile.plugin.pluginunionmain.PluginBus;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.taskexecutor.YYTaskExecutor;

import org.json.JSONObject;

public class SetPageBackMode {
    // backMode: "close", "layer" (back to lastLayerUrl), "history", "self" (the page's pageSelfBack()) or "goback".
    public String invoke(String param, IApiModule.IJSCallback callback) {
        JSONObject json = JsReply.parse("SetPageBackMode", param);
        if (json == null) return UiCall.fail(callback);
        // Any missing field becomes an empty string through optString.
        ISettingClient_onSetPageBackMode_EventArgs event = new ISettingClient_onSetPageBackMode_EventArgs(
                json.optString("realHomeUrl"), json.optString("backMode"), json.optString("lastLayerUrl"));
        // The screen reads its web view when it takes the event.
        YYTaskExecutor.postToMainThread(() -> PluginBus.get().post(event));
        // ok answers before the event is posted, so the page cannot tell whether a screen took it.
        return UiCall.ok(callback);
    }
}
