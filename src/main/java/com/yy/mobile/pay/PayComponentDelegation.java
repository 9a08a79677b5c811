package com.yy.mobile.pay;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.example.billing.Billing;
import com.yy.mobile.bizmodel.login.LoginUtil;
import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.util.log.MLog;
import com.yy.mobile.util.taskexecutor.YYTaskExecutor;

import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

/** The app's side of the billing service: pay dialogs and orders paid from web pages. */
public class PayComponentDelegation {

    private static final PayComponentDelegation INSTANCE = new PayComponentDelegation();

    public static PayComponentDelegation getInstances() {
        return INSTANCE;
    }

    public void showPayDialog(Context context, int balance, boolean balanceTipDialog) {
        MLog.info("PayComponentDelegation", "showPayDialog balance=%d tip=%b", balance, balanceTipDialog);
        // The dialog needs an Activity. Other contexts return silently after the log line.
        if (!(context instanceof Activity)) return;
        // Posting keeps the dialog on the main thread, whichever thread calls this.
        YYTaskExecutor.postToMainThread(() -> Billing.instance().showDialog(context,
                balanceTipDialog ? "余额不足（" + balance + "）" : "支付"));
    }

    /**
     * Pays the page's order ({"orderId", "amount"}) by the given way; answers {"result": 1, "orderId", "status"}
     * or, logged out (the login dialog shows) or without an order id, {"result": 0, "message"}.
     */
    public Map<String, Object> pay(Context context, String way, JSONObject order) {
        // LinkedHashMap keeps insertion order, so "result" comes first in the answer.
        Map<String, Object> answer = new LinkedHashMap<>();
        // optString gives an empty string when orderId is absent, so the emptiness check below
        // covers that case.
        String orderId = order.optString("orderId");
        // Login is checked before the order id, so a logged-out call reports that even when the
        // order id is missing.
        if (!LoginUtil.isLogined()) {
            YYTaskExecutor.postToMainThread(() -> LoginUtil.showLoginDialog(context));
            return error(answer, "not logged in");
        }
        if (TextUtils.isEmpty(orderId)) return error(answer, "orderId missing");
        answer.put("result", 1);
        answer.put("orderId", orderId);
        // amount falls back to 0 when it is missing or not a number. status holds whatever Billing
        // returns.
        answer.put("status", Billing.instance().pay(LoginUtil.getUid(), way, orderId, order.optLong("amount")));
        MLog.info("PayComponentDelegation", "pay %s order %s: %s", way, orderId, answer.get("status"));
        return answer;
    }

    /** Whether the pay app (Alipay, WeChat) of the package is installed. */
    public static boolean isAppInstalled(String packageName) {
        try {
            // Flag 0 asks for basic package info only. An absent package throws
            // NameNotFoundException, which counts as not installed.
            BasicConfig.getInstance().getAppContext().getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    private static Map<String, Object> error(Map<String, Object> answer, String message) {
        answer.put("result", 0);
        answer.put("message", message);
        return answer;
    }
}
