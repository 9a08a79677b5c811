package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.json.JsonParser;

public final class JsReply {
    // The JSON answer as the page reads it (quoted), also handed to the callback when there is one.
    public static String reply(IApiModule.IJSCallback callback, Object result) {
        String r = "'" + JsonParser.toJson(result) + "'";
        if (callback != null) callback.invokeCallback(r);
        return r;
    }
}
