package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import com.example.billing.Billing;
import com.yy.mobile.util.javascript.apiModule.IApiModule;

public class OnOrderStatusChange {
    // The page says its order's status changed; the status is taken from the billing, not the page.
    public String invoke(String param, IApiModule.IJSCallback callback) {
        String orderId = JsReply.json(param).optString("orderId");
        String status = Billing.instance().orderStatus(orderId);
        // A null status from the billing answers result 0, still echoing the orderId.
        return JsReply.reply(callback, JsReply.map("result", status == null ? 0 : 1, "orderId", orderId, "status", status));
    }
}
