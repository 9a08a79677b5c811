/*
 * Queues the shared login dialog for the given context on the main thread. The dialog is posted
 * either way, but the result is 1 only when the context is an activity, else 0.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.app.Activity;
import android.content.Context;

import com.yy.mobile.bizmodel.login.LoginUtil;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.taskexecutor.YYTaskExecutor;

public class ShowLoginDialogWithText {
    public String invoke(Context context, IApiModule.IJSCallback callback) {
        YYTaskExecutor.postToMainThread(() -> LoginUtil.showLoginDialog(context));
        return JsReply.reply(callback, JsReply.map("result", context instanceof Activity ? 1 : 0));
    }
}
