package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.content.Context;

import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yymobile.core.ICoreManagerBase;

import java.util.Map;

public class CheckOpenLive {
    // Whether the current channel's live is open; the binder serialises the answer.
    public Object invoke(Context context, IApiModule.IJSCallback callback) {
        String live = ICoreManagerBase.getChannelLinkCore().getRoomState("live");
        // A null room state gives result 0. Any string, even "", gives result 1.
        Map<String, Object> answer = JsReply.map("result", live == null ? 0 : 1, "live", live);
        JsReply.reply(callback, answer);
        return answer;
    }
}
