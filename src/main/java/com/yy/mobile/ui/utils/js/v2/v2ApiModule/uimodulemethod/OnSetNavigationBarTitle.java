package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import com.yy.mobile.ui.common.IJsSupportWebApi;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.JsParam.UiJsParam;
import com.yy.mobile.util.javascript.apiModule.IApiModule;

import org.json.JSONObject;

public class OnSetNavigationBarTitle {
    public String invoke(String param, UiJsParam jsApiParam, IApiModule.IJSCallback callback) {
        IJsSupportWebApi api = jsApiParam.getJsSupportWebApi();
        JSONObject json = JsReply.parse("OnSetNavigationBarTitle", param);
        if (api == null || json == null) return UiCall.fail(callback);
        // Called on the calling thread, not posted. A missing title sets an empty one.
        api.setNavigationBarTitle(json.optString("title"));
        return UiCall.ok(callback);
    }
}
