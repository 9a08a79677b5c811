/*
 * Handles the bind-phone flow for pages. openBindPhone opens the bind-phone screen for a logged-in
 * user, and onBindPhoneResult finishes the calling screen when the page reports result 1.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.app.Activity;
import android.content.Context;

import com.yy.mobile.bizmodel.login.LoginUtil;
import com.yy.mobile.ui.utils.NavigationUtils;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.JsParam.UiJsParam;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.taskexecutor.YYTaskExecutor;

public class BindPhone {
    // The bind-phone page reports {"result": 1} once the phone is bound; that page is then done.
    public String onBindPhoneResult(IApiModule.IJSCallback callback, UiJsParam jsApiParam, Context context, String param) {
        // Any other value counts as not bound, and so does a missing one, which optInt reads as 0.
        boolean bound = JsReply.json(param).optInt("result") == 1;
        // The context is cast to Activity, so the page must be hosted in an activity. finish runs
        // on the main thread.
        if (bound) YYTaskExecutor.postToMainThread(((Activity) context)::finish);
        return JsReply.reply(callback, JsReply.map("result", bound ? 1 : 0));
    }

    public String openBindPhone(Context context, String param, IApiModule.IJSCallback callback) {
        // A logged-out user gets JsReply.loggedOut's answer, and no screen opens.
        if (!LoginUtil.isLogined()) return JsReply.reply(callback, JsReply.loggedOut(context));
        NavigationUtils.toBindPhoneNumberActivity(context);
        return JsReply.reply(callback, JsReply.map("result", 1));
    }
}
