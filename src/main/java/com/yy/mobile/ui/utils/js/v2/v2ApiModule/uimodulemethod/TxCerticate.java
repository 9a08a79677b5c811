/*
 * Sends a logged-in user to the real-name certification web page for their uid and answers result
 * 1. A user who is not logged in gets the logged-out reply.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.app.Activity;
import android.content.Context;

import com.yy.mobile.bizmodel.login.LoginUtil;
import com.yy.mobile.ui.utils.NavigationUtils;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.JsParam.UiJsParam;
import com.yy.mobile.util.javascript.apiModule.IApiModule;

public class TxCerticate {
    // The real-name certification page of the user.
    public String invoke(String param, Context context, UiJsParam jsApiParam, IApiModule.IJSCallback callback) {
        if (!LoginUtil.isLogined()) return JsReply.reply(callback, JsReply.loggedOut(context));
        // The context is cast to Activity without a check, so a context that is not an activity
        // throws here.
        NavigationUtils.toRealNameCertificateWebView((Activity) context, LoginUtil.getUid());
        return JsReply.reply(callback, JsReply.map("result", 1));
    }
}
