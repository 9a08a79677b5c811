package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import com.yy.mobile.util.javascript.apiModule.IApiModule;

public class GetLampMonthState {
    // buyAtmosphereLampSuccess: the binder serialises the answer, so the map is returned as well.
    public Object invoke(String param, IApiModule.IJSCallback callback) {
        // result 1 is returned whatever tell answers.
        LiveRoom.tell("buyAtmosphereLampSuccess", param, callback);
        return JsReply.map("result", 1);
    }
}
