/*
 * Commits an amount for a given day through Billing for the logged-in user. The answer map goes to
 * the callback and is also returned to the binder.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.content.Context;

import com.example.billing.Billing;
import com.yy.mobile.bizmodel.login.LoginUtil;
import com.yy.mobile.util.javascript.apiModule.IApiModule;

import org.json.JSONObject;

import java.util.Map;

public class CommitDailyCommission {
    // Commits the anchor's {"day", "amount"}; the binder serialises the answer.
    public Object invoke(Context context, String param, IApiModule.IJSCallback callback) {
        JSONObject json = JsReply.json(param);
        Map<String, Object> answer;
        if (!LoginUtil.isLogined()) {
            answer = JsReply.loggedOut(context);
        } else if (json.optString("day").isEmpty()) {
            answer = JsReply.map("result", 0, "message", "day missing");
        } else {
            // The uid comes from the login state, not from the page's body.
            Billing.instance().commitDailyCommission(LoginUtil.getUid(), json.optString("day"), json.optLong("amount"));
            answer = JsReply.map("result", 1);
        }
        JsReply.reply(callback, answer);
        return answer;
    }
}
