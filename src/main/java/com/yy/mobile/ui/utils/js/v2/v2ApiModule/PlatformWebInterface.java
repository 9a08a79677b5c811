/*
 * Each method builds a one-key map and returns it through JsReply.reply with the page's callback.
 * The app id comes from the host store, and the uid and token come from the login layer.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule;

import com.yy.mobile.bizmodel.login.LoginUtil;
import com.yy.mobile.model.store.HostStore;
import com.yy.mobile.sdkwrapper.login.LoginProtocol;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.JsReply;
import com.yy.mobile.util.javascript.apiModule.IApiModule;

// The platform (app) channel of the signed-in user: the app's id, the user's id and token on it.
public class PlatformWebInterface {
    public String channeltype(IApiModule.IJSCallback callback) {
        return JsReply.reply(callback, JsReply.map("channeltype", HostStore.INSTANCE.getState().getAppId()));
    }

    public String channelid(IApiModule.IJSCallback callback) {
        return JsReply.reply(callback, JsReply.map("channelid", LoginUtil.getUid()));
    }

    public String channeltoken(IApiModule.IJSCallback callback) {
        String token = LoginProtocol.Factory.get().getToken(HostStore.INSTANCE.getState().getAppId());
        // A missing token is sent as an empty string rather than null.
        return JsReply.reply(callback, JsReply.map("channeltoken", token == null ? "" : token));
    }
}
