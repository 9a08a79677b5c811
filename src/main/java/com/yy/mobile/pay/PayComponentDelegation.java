package com.yy.mobile.pay;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

import com.yy.mobile.util.log.MLog;

/** Pay dialog of the billing service; no payment is ever made. */
public class PayComponentDelegation {

    private static final PayComponentDelegation INSTANCE = new PayComponentDelegation();

    public static PayComponentDelegation getInstances() {
        return INSTANCE;
    }

    public void showPayDialog(Context context, int balance, boolean balanceTipDialog) {
        MLog.info("PayComponentDelegation", "showPayDialog balance=%d tip=%b", balance, balanceTipDialog);
        if (!(context instanceof Activity)) return;
        new AlertDialog.Builder(context)
                .setMessage(balanceTipDialog ? "余额不足（" + balance + "），未支付" : "未支付")
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
