package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.content.Context;

import com.example.billing.Billing;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.taskexecutor.YYTaskExecutor;

public class OpenCharePage {
    // The billing's charge page: {"result": 1} at once; its answer goes to the callback once it shows.
    public String invoke(Context context, IApiModule.IJSCallback callback) {
        // showDialog runs on the main thread. Its status reaches the callback only after that.
        YYTaskExecutor.postToMainThread(() -> JsReply.reply(callback,
                JsReply.map("result", 1, "status", Billing.instance().showDialog(context, "充值"))));
        // No callback is passed here, so the callback hears only the later answer with the status.
        return UiCall.ok(null);
    }
}
