/*
 * Sends a gift for an order the page paid itself. It asks Billing for the order's status and hands
 * it to SendGift's shared send step, which sends the gift command only when the order is paid.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.data;

import android.content.Context;

import com.example.billing.Billing;
import com.yy.mobile.bizmodel.login.LoginUtil;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.JsParam.UiJsParam;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.JsReply;
import com.yy.mobile.util.javascript.apiModule.IApiModule;

import org.json.JSONObject;

public class SendGiftInPaid {
    // {"orderId", "giftId", "num"}: the page paid the order; the gift is sent once the order is paid
    public String sendGiftInPaid(String param, Context context, UiJsParam jsApiParam, IApiModule.IJSCallback callback) {
        JSONObject p = JsReply.json(param);
        if (!LoginUtil.isLogined()) return JsReply.reply(callback, JsReply.map("result", 0, "msg", "not logged in"));
        String orderId = p.optString("orderId");
        if (orderId.isEmpty()) return JsReply.reply(callback, JsReply.map("result", 0, "msg", "missing orderId"));
        // No amount is read here; the page's order id is passed on as given and goes into the gift
        // command.
        return SendGift.send(p, orderId, Billing.instance().orderStatus(orderId), callback);
    }
}
