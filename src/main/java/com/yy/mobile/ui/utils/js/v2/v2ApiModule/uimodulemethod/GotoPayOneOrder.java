package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.content.Context;

import com.yy.mobile.pay.PayComponentDelegation;

import org.json.JSONObject;

public class GotoPayOneOrder {
    // Pays one order by the page's "payType" (h5 when absent); the return value is the page's only answer.
    public String invoke(String param, Context context) {
        // A bad param gives an empty order, which still goes to pay with payType h5.
        JSONObject order = JsReply.json(param);
        return JsReply.reply(null, PayComponentDelegation.getInstances().pay(context, order.optString("payType", "h5"), order));
    }
}
