/*
 * Answers page queries about the channel the user is linked to, each method putting one value into
 * a one-entry reply under its own key. Every lookup goes through the channel link core at call
 * time.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.data;

import android.content.Context;

import com.yy.mobile.ui.utils.js.v2.v2ApiModule.JsParam.UiJsParam;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.JsReply;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yymobile.core.ICoreManagerBase;
import com.yymobile.core.channel.ChannelInfo;

public class ChannelInfoManager {
    public String getChannelTopASid(String param, Context context, UiJsParam jsApiParam, IApiModule.IJSCallback callback) {
        return JsReply.reply(callback, JsReply.map("topASid", channel().topASid));
    }

    public String getChannelTopSid(String param, Context context, UiJsParam jsApiParam, IApiModule.IJSCallback callback) {
        return JsReply.reply(callback, JsReply.map("topSid", channel().topSid));
    }

    public String getChannelSubSid(String param, Context context, UiJsParam jsApiParam, IApiModule.IJSCallback callback) {
        return JsReply.reply(callback, JsReply.map("subSid", channel().subSid));
    }

    public String getChannelTopMicUid(String param, Context context, UiJsParam jsApiParam, IApiModule.IJSCallback callback) {
        return JsReply.reply(callback, JsReply.map("topMicUid", ICoreManagerBase.getChannelLinkCore().getCurrentTopMicId()));
    }

    /**
     * The info is fetched anew on each call rather than kept, so a channel switch between two
     * calls shows up in the second.
     */
    private static ChannelInfo channel() {
        return ICoreManagerBase.getChannelLinkCore().getCurrentChannelInfo();
    }
}
