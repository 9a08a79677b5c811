package com.yy.mobile.ui.utils.js.v2.v2ApiModule.data;

import android.content.Context;

import com.yy.mobile.ui.utils.js.v2.v2ApiModule.JsParam.UiJsParam;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.JsReply;
import com.yy.mobile.util.javascript.apiModule.IApiModule;

public class GrabChestResultWebView {
    // The page's chest result goes to the channel as the command "grabChestResult".
    public String getMac(String param, Context context, UiJsParam jsApiParam, IApiModule.IJSCallback callback) {
        // The raw param is forwarded unchanged as the command's data; no login check is made here.
        return TurnTableSendCommand.send("grabChestResult", param, callback);
    }
}
