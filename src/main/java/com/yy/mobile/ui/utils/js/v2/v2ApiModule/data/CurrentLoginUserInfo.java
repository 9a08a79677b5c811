/*
 * Returns the logged-in user's uid together with the imid from Magnet, or result 0 with a message
 * when no one is logged in, so neither id is handed out without a session.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.data;

import android.content.Context;

import com.teldafen.mobile.magnet.southpole.Magnet;
import com.yy.mobile.bizmodel.login.LoginUtil;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.JsParam.UiJsParam;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.JsReply;
import com.yy.mobile.util.javascript.apiModule.IApiModule;

public class CurrentLoginUserInfo {
    public String currentLoginUserInfo(String param, Context context, UiJsParam jsApiParam, IApiModule.IJSCallback callback) {
        if (!LoginUtil.isLogined()) return JsReply.reply(callback, JsReply.map("result", 0, "msg", "not logged in"));
        return JsReply.reply(callback, JsReply.map("result", 1, "uid", LoginUtil.getUid(), "imid", Magnet.INSTANCE.getImid()));
    }
}
