/*
 * Reads the device MAC address through DeviceInfo and replies with it, treating a null result as
 * missing permission and replying result 0 with a message in that case.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.data;

import android.content.Context;

import com.yy.mobile.ui.utils.js.v2.v2ApiModule.JsParam.UiJsParam;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.DeviceInfo;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.JsReply;
import com.yy.mobile.util.javascript.apiModule.IApiModule;

public class GetMac {
    public String getMac(String param, Context context, UiJsParam jsApiParam, IApiModule.IJSCallback callback) {
        String mac = DeviceInfo.mac(context);
        if (mac == null) return JsReply.reply(callback, JsReply.map("result", 0, "msg", "no permission"));
        return JsReply.reply(callback, JsReply.map("result", 1, "mac", mac));
    }
}
