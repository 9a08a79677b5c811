/*
 * Answers a logged-in user with {result: 1, history}, where history is that uid's history from the
 * billing singleton. A user who is not logged in gets the logged-out reply built from the context.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.content.Context;

import com.example.billing.Billing;
import com.yy.mobile.bizmodel.login.LoginUtil;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.JsParam.UiJsParam;
import com.yy.mobile.util.javascript.apiModule.IApiModule;

public class QueryYbHistory {
    public String invoke(String param, Context context, UiJsParam jsApiParam, IApiModule.IJSCallback callback) {
        if (!LoginUtil.isLogined()) return JsReply.reply(callback, JsReply.loggedOut(context));
        return JsReply.reply(callback, JsReply.map("result", 1, "history", Billing.instance().history(LoginUtil.getUid())));
    }
}
