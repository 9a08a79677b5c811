package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.content.Context;

import com.yy.mobile.RxBus;
import com.yy.mobile.pay.PayComponentDelegation;
import com.yy.mobile.ui.activity.GlobalActivityManager;
import com.yy.mobile.ui.webviewutil.event.WebCloseButtonSettingEvent;
import com.yy.mobile.util.javascript.apiModule.IApiModule;

import org.json.JSONObject;

public class LiveUi {
    public String yyAnchorCreditPay(String param, IApiModule.IJSCallback callback) {
        // Pays on the current activity, not the page's context. An unparsable param pays with an
        // empty order.
        return JsReply.reply(callback, PayComponentDelegation.getInstances()
                .pay(GlobalActivityManager.INSTANCE.getCurrentActivity(), "credit", JsReply.json(param)));
    }

    // The screen shows its close button, which closes every page that showed it (WebConfig).
    public String enableGoBackAndCloseModal(String param, IApiModule.IJSCallback callback) {
        JSONObject json = JsReply.parse("LiveUi", param);
        // An unparsable param fails without posting. A missing "enable" posts false.
        if (json == null) return UiCall.fail(callback);
        RxBus.getDefault().post(new WebCloseButtonSettingEvent(json.optBoolean("enable")));
        return UiCall.ok(callback);
    }

    public String isParentMode(String param, IApiModule.IJSCallback callback) {
        // The param is not read. The answer comes from the room's "parentMode" state.
        return LiveRoom.ask("parentMode", callback);
    }

    public String showParentsModeDialog(String param, IApiModule.IJSCallback callback, Context context) {
        // The context is not used; only the bus event is posted.
        return LiveRoom.tell("showParentsModeDialog", param, callback);
    }
}
