package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import com.teldafen.mobile.spdt.Spdt;
import com.yy.mobile.bizmodel.login.LoginUtil;
import com.yy.mobile.sdkwrapper.login.LoginProtocol;
import com.yy.mobile.ui.feedback.SpdtFeedbackAppId;
import com.yy.mobile.util.javascript.apiModule.IApiModule;

import java.util.Map;

public class GetSugToken {
    // The user's token for the feedback (suggestion) service of this flavour; the binder serialises the answer.
    public Object invoke(IApiModule.IJSCallback callback) {
        // Logged out answers result 0. With no context passed, the login dialog goes on the
        // current activity.
        Map<String, Object> answer = !LoginUtil.isLogined() ? JsReply.loggedOut(null) : JsReply.map("result", 1,
                "token", LoginProtocol.Factory.get().getToken(Spdt.of(SpdtFeedbackAppId.class).getAppId()));
        // The callback gets the quoted JSON string, while the caller gets the map itself.
        JsReply.reply(callback, answer);
        return answer;
    }
}
