package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import com.yy.mobile.ui.common.IJsSupportWebApi;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.JsParam.UiJsParam;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.taskexecutor.YYTaskExecutor;

import org.json.JSONObject;

public class OnSetNavigationBarTitle {
    public String invoke(String param, UiJsParam jsApiParam, IApiModule.IJSCallback callback) {
        IJsSupportWebApi api = jsApiParam.getJsSupportWebApi();
        JSONObject json = JsReply.parse("OnSetNavigationBarTitle", param);
        if (api == null || json == null) return UiCall.fail(callback);
        String title = json.optString("title");
        YYTaskExecutor.postToMainThread(() -> api.setNavigationBarTitle(title));
        return UiCall.ok(callback);
    }
}
