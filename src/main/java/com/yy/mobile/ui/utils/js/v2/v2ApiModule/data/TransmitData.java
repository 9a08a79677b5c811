/*
 * Hands the raw parameter string to the hosting screen through the data callback and replies
 * result 1 without parsing or checking the data.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.data;

import android.content.Context;

import com.yy.mobile.ui.utils.js.v2.v2ApiModule.JsParam.UiJsParam;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.JsReply;
import com.yy.mobile.util.javascript.apiModule.IApiModule;

public class TransmitData {
    // The page's data for the screen that hosts it.
    public String transmitData(String param, Context context, UiJsParam jsApiParam, IApiModule.IJSCallback callback) {
        jsApiParam.getDataCallback().onActWebData(param);
        return JsReply.reply(callback, JsReply.map("result", 1));
    }
}
