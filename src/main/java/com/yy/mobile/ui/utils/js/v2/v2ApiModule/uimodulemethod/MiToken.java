package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import com.yy.mobile.bizmodel.login.LoginUtil;
import com.yy.mobile.util.javascript.apiModule.IApiModule;

public class MiToken {
    public String invoke(IApiModule.IJSCallback callback) {
        if (!LoginUtil.isLogined()) return JsReply.reply(callback, JsReply.loggedOut(null));
        // blockingFirst blocks the calling thread until the union token arrives.
        return JsReply.reply(callback, JsReply.map("result", 1, "token", LoginUtil.getUnionToken().blockingFirst().getAccessToken()));
    }
}
