/*
 * For a logged-in user, opens the report core's report view on the main thread for a target the
 * page names. Users who are not logged in get the logged-out reply.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.content.Context;

import com.yy.mobile.bizmodel.login.LoginUtil;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.taskexecutor.YYTaskExecutor;
import com.yymobile.core.ICoreManagerBase;
import com.yymobile.core.report.IReportCore;

public class ShowReportView {
    // Reports the page's {"target"}.
    public String invoke(String param, Context context, IApiModule.IJSCallback callback) {
        if (!LoginUtil.isLogined()) return JsReply.reply(callback, JsReply.loggedOut(context));
        // An absent target becomes an empty string and is still passed on. The success answer does
        // not wait for the view to open.
        String target = JsReply.json(param).optString("target");
        YYTaskExecutor.postToMainThread(() -> ICoreManagerBase.getCore(IReportCore.class).showReportView(context, target));
        return JsReply.reply(callback, JsReply.map("result", 1));
    }
}
