/*
 * Turns the shake core on in the page's mode, or turns it off.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yymobile.core.ICoreManagerBase;
import com.yymobile.core.shake.IShakeCore;

import org.json.JSONObject;

public class SwitchShakeService {
    // {"on": true} turns shakes on (in the page's "mode"), false off.
    public String invoke(String param, IApiModule.IJSCallback callback) {
        JSONObject json = JsReply.json(param);
        IShakeCore core = ICoreManagerBase.getCore(IShakeCore.class);
        boolean on = json.optBoolean("on");
        if (on) on = core.turnShakeOn(json.optString("mode")); else core.turnShakeOff();
        // Result is 1 when the final state matches the request. On requested and started gives 1
        // with on true. On requested but refused gives 0 with on false. Off always gives 1 with on
        // false.
        return JsReply.reply(callback, JsReply.map("result", on == json.optBoolean("on") ? 1 : 0, "on", on));
    }
}
