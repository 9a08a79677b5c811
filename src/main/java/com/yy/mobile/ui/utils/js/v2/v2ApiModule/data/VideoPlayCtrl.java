package com.yy.mobile.ui.utils.js.v2.v2ApiModule.data;

import android.content.Context;

import com.yy.mobile.ui.utils.js.v2.v2ApiModule.JsParam.UiJsParam;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.JsReply;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yymobile.core.ICoreManagerBase;
import com.yymobile.core.channel.IChannelLinkCore;

import org.json.JSONObject;

/**
 * Lets a page play or pause the current channel's video through the channel link core. On success
 * the callback gets result 1 and the state the core reports after the change; otherwise it gets
 * result 0 and a reason.
 */
public class VideoPlayCtrl {
    // {"play": true} plays the channel's video, false pauses it.
    public String videoPlayCtrl(String param, Context context, UiJsParam jsApiParam, IApiModule.IJSCallback callback) {
        JSONObject p = JsReply.json(param);
        IChannelLinkCore core = ICoreManagerBase.getChannelLinkCore();
        // A missing key is refused rather than read as false, because optBoolean would return
        // false and pause the video.
        if (!p.has("play")) return JsReply.reply(callback, JsReply.map("result", 0, "msg", "missing play"));
        // A topSid of 0 is answered as "not in a channel", and the video state is left alone.
        if (core.getCurrentChannelInfo().topSid == 0) return JsReply.reply(callback, JsReply.map("result", 0, "msg", "not in a channel"));
        core.setVideoPlaying(p.optBoolean("play"));
        // The state is read back from the core with isVideoPlaying instead of echoing the request.
        return JsReply.reply(callback, JsReply.map("result", 1, "play", core.isVideoPlaying()));
    }
}
