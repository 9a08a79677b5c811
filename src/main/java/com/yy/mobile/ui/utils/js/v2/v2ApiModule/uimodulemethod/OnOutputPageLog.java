package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.log.MLog;

public class OnOutputPageLog {
    public String invoke(String param, IApiModule.IJSCallback callback) {
        // The raw param is logged as is, without being parsed.
        MLog.info("OnOutputPageLog", "page log: %s", param);
        return UiCall.ok(callback);
    }
}
