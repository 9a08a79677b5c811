package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.content.Context;

import com.example.billing.Billing;
import com.yy.mobile.bizmodel.login.LoginUtil;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.JsParam.UiJsParam;
import com.yy.mobile.util.javascript.apiModule.IApiModule;

public class HjbCallSuccess {
    // After the page's purchase the balance is read again from the billing.
    public String invoke(String param, Context context, UiJsParam jsApiParam, IApiModule.IJSCallback callback) {
        // The login dialog goes on the page's activity when the context is one. The answer has
        // result 0.
        if (!LoginUtil.isLogined()) return JsReply.reply(callback, JsReply.loggedOut(context));
        // The balance is read for the current uid at call time.
        return JsReply.reply(callback, JsReply.map("result", 1, "balance", Billing.instance().balance(LoginUtil.getUid())));
    }
}
