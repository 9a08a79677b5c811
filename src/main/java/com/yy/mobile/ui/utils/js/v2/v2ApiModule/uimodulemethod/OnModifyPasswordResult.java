package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import com.teldafen.mobile.magnet.southpole.Magnet;
import com.yy.mobile.RxBus;
import com.yy.mobile.plugin.main.events.IAuthClient_onModifyPwdKickOff_EventArgs;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.JsParam.UiJsParam;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.taskexecutor.YYTaskExecutor;

public class OnModifyPasswordResult {
    // A changed password ({"result": 1}) ends the session; the screen closes on the kick-off event.
    public String invoke(String param, UiJsParam jsApiParam, IApiModule.IJSCallback callback) {
        // Only result 1 counts. A bad param answers 0 and logs nobody out.
        boolean changed = JsReply.json(param).optInt("result") == 1;
        // On the main thread, logout runs before the kick-off event is posted.
        if (changed) YYTaskExecutor.postToMainThread(() -> {
            Magnet.INSTANCE.logout();
            RxBus.getDefault().post(new IAuthClient_onModifyPwdKickOff_EventArgs());
        });
        return JsReply.reply(callback, JsReply.map("result", changed ? 1 : 0));
    }
}
