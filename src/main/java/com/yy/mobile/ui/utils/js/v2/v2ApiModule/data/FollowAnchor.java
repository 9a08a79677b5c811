/*
 * Follows or unfollows an anchor for the logged-in user through the subscribe core, echoing the
 * anchor uid and the chosen direction back to the page.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.data;

import android.content.Context;

import com.yy.mobile.bizmodel.login.LoginUtil;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.JsParam.UiJsParam;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.JsReply;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yymobile.core.ICoreManagerBase;
import com.yymobile.core.subscribe.ISubscribeCore;

import org.json.JSONObject;

public class FollowAnchor {
    // {"uid": anchor, "follow": false to unfollow}
    public String transmitData(String param, Context context, UiJsParam jsApiParam, IApiModule.IJSCallback callback) {
        JSONObject p = JsReply.json(param);
        long anchor = p.optLong("uid");
        if (!LoginUtil.isLogined()) return JsReply.reply(callback, JsReply.map("result", 0, "msg", "not logged in"));
        // Login is tested first, so a logged-out caller gets the login message even when uid is
        // also missing.
        if (anchor == 0) return JsReply.reply(callback, JsReply.map("result", 0, "msg", "missing uid"));
        // Defaults to true, so {"uid": 5} follows and only an explicit false unfollows.
        boolean follow = p.optBoolean("follow", true);
        ICoreManagerBase.getCore(ISubscribeCore.class).follow(LoginUtil.getUid(), anchor, follow);
        return JsReply.reply(callback, JsReply.map("result", 1, "uid", anchor, "follow", follow));
    }
}
