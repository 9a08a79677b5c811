package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yymobile.core.ICoreManagerBase;
import com.yymobile.core.shake.IShakeCore;

import java.util.Map;

public class EnableShakeService {
    // Shakes reach the page in the page's {"mode"} ("oneTime": while the page is shown); the binder serialises the answer.
    public Object invoke(String param, IApiModule.IJSCallback callback) {
        // mode is passed as given, "" when missing. result mirrors turnShakeOn.
        boolean on = ICoreManagerBase.getCore(IShakeCore.class).turnShakeOn(JsReply.json(param).optString("mode"));
        Map<String, Object> answer = JsReply.map("result", on ? 1 : 0);
        JsReply.reply(callback, answer);
        return answer;
    }
}
