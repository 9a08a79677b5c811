package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import com.yy.mobile.bizmodel.login.LoginUtil;
import com.yy.mobile.util.javascript.apiModule.IApiModule;

public class MiUid {
    public String invoke(IApiModule.IJSCallback callback) {
        // Answers the uid without a login check, unlike MiToken.
        return JsReply.reply(callback, JsReply.map("uid", LoginUtil.getUid()));
    }
}
