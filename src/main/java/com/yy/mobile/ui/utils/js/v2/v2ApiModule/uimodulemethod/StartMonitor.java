/*
 * Starts the shake core's monitor in the page's mode. The result is 1 when the core reports that
 * it started, else 0; an absent mode reaches the core as an empty string.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yymobile.core.ICoreManagerBase;
import com.yymobile.core.shake.IShakeCore;

public class StartMonitor {
    // Shakes on, each one also counted to the page.
    public String invoke(String param, IApiModule.IJSCallback callback) {
        boolean on = ICoreManagerBase.getCore(IShakeCore.class).startMonitor(JsReply.json(param).optString("mode"));
        return JsReply.reply(callback, JsReply.map("result", on ? 1 : 0));
    }
}
