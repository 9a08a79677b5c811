/*
 * Charges the logged-in user through Billing for a gift and, when the payment reports paid, sends
 * a gift command to the current channel. The send step is shared with SendGiftInPaid, which
 * supplies an order the page paid itself.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.data;

import android.content.Context;

import com.example.billing.Billing;
import com.yy.mobile.bizmodel.login.LoginUtil;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.JsParam.UiJsParam;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.JsReply;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yymobile.core.ICoreManagerBase;

import org.json.JSONObject;

public class SendGift {
    // {"giftId", "num", "amount"}: paid from the user's balance, then sent to the channel as the command "gift"
    public String sendGift(String param, Context context, UiJsParam jsApiParam, IApiModule.IJSCallback callback) {
        JSONObject p = JsReply.json(param);
        if (!LoginUtil.isLogined()) return JsReply.reply(callback, JsReply.map("result", 0, "msg", "not logged in"));
        if (p.optInt("giftId") == 0) return JsReply.reply(callback, JsReply.map("result", 0, "msg", "missing giftId"));
        // Checked before paying, so a user outside a channel, where topSid is 0, is not charged
        // for a gift that could not be sent.
        if (ICoreManagerBase.getChannelLinkCore().getCurrentChannelInfo().topSid == 0) {
            return JsReply.reply(callback, JsReply.map("result", 0, "msg", "not in a channel"));
        }
        // Built from the uid and the current time in ms, e.g. uid 42 at 1000 gives gift-42-1000.
        String orderId = "gift-" + LoginUtil.getUid() + "-" + System.currentTimeMillis();
        String status = Billing.instance().pay(LoginUtil.getUid(), "credit", orderId, p.optLong("amount"));
        return send(p, orderId, status, callback);
    }

    /**
     * Any status other than PAID returns result 0 with the order id so the page can refer to the
     * order; otherwise the command carries uid, giftId, num defaulting to 1, and orderId.
     */
    static String send(JSONObject p, String orderId, String status, IApiModule.IJSCallback callback) {
        if (!Billing.PAID.equals(status)) return JsReply.reply(callback, JsReply.map("result", 0, "msg", Billing.NOT_PAID, "orderId", orderId));
        return TurnTableSendCommand.send("gift", new JSONObject(JsReply.map("uid", LoginUtil.getUid(), "giftId", p.optInt("giftId"),
                "num", p.optInt("num", 1), "orderId", orderId)).toString(), callback);
    }
}
