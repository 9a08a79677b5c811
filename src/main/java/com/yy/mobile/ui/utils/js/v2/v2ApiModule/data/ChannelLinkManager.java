/*
 * Lets a page join a channel by id or leave the current one through the channel link core. The
 * reply is result 1 once the request is handed over, or 0 with a message when sid is missing.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.data;

import android.content.Context;

import com.yy.mobile.ui.utils.js.v2.v2ApiModule.JsParam.UiJsParam;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.JsReply;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yymobile.core.ICoreManagerBase;

import org.json.JSONObject;

import java.util.Collections;

public class ChannelLinkManager {
    // {"sid", "ssid", "source"}
    public String joinChannel(String param, Context context, UiJsParam jsApiParam, IApiModule.IJSCallback callback) {
        JSONObject p = JsReply.json(param);
        long sid = p.optLong("sid");
        // optLong yields 0 for an absent or non-numeric sid, so both cases stop here before the
        // core is called.
        if (sid == 0) return JsReply.reply(callback, JsReply.map("result", 0, "msg", "missing sid"));
        // Without ssid the sub-channel defaults to sid, e.g. {"sid": 88} joins 88 with ssid 88.
        ICoreManagerBase.getChannelLinkCore().joinChannel(sid, p.optLong("ssid", sid),
                Collections.singletonMap("source", p.optString("source")));
        return JsReply.reply(callback, JsReply.map("result", 1));
    }

    public String quitChannel(String param, Context context, UiJsParam jsApiParam, IApiModule.IJSCallback callback) {
        ICoreManagerBase.getChannelLinkCore().quitChannel();
        return JsReply.reply(callback, JsReply.map("result", 1));
    }
}
