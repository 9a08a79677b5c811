package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.log.MLog;

public class WebViewLog {
    // Marks the page's request in the client log, so the log can be matched with the page's own.
    public String invoke(IApiModule.IJSCallback callback) {
        // A fixed message: the page's parameters are never written to the log.
        MLog.info("WebViewLog", "web page log mark");
        return UiCall.ok(callback);
    }
}
