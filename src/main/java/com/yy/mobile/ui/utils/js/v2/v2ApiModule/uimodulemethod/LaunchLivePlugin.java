package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.yy.android.small.Small;
import com.yy.mobile.util.javascript.apiModule.IApiModule;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;

public class LaunchLivePlugin {
    // The live plug-in's Small action joins the page's channel: {"sid", "ssid", ...} go as joinChannelInfo.
    public String invoke(String param, Context context, IApiModule.IJSCallback callback) {
        JSONObject json = JsReply.json(param);
        // An absent or zero sid (optLong gives 0) answers result 0 and starts nothing.
        if (json.optLong("sid") == 0) return JsReply.reply(callback, JsReply.map("result", 0, "message", "sid missing"));
        HashMap<String, String> info = new HashMap<>();
        // Every key is copied with its value as a string; e.g. {"sid": 123} gives "sid" -> "123".
        for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
            String key = keys.next();
            info.put(key, json.optString(key));
        }
        // Runs on the calling thread. The cast throws unless the page's context is an Activity.
        Small.startAction(new Intent("TASK_JOIN_CHANNEL").putExtra("joinChannelInfo", info), (Activity) context);
        return JsReply.reply(callback, JsReply.map("result", 1));
    }
}
