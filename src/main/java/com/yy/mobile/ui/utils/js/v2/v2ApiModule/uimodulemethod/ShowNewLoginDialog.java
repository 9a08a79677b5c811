package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.app.Activity;

import com.yy.mobile.bizmodel.login.LoginUtil;
import com.yy.mobile.ui.activity.GlobalActivityManager;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.taskexecutor.YYTaskExecutor;

public class ShowNewLoginDialog {
    // No page context comes with this call: the dialog shows on the app's current activity.
    public String invoke(IApiModule.IJSCallback callback) {
        // The activity is read at call time, not when the post runs; null gives result 0.
        Activity activity = GlobalActivityManager.INSTANCE.getCurrentActivity();
        YYTaskExecutor.postToMainThread(() -> LoginUtil.showLoginDialog(activity));
        return JsReply.reply(callback, JsReply.map("result", activity == null ? 0 : 1));
    }
}
