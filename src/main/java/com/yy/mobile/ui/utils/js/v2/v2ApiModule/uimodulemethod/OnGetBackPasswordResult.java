package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import com.yy.mobile.ui.utils.js.delegate.UIDelegate;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.JsParam.UiJsParam;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.taskexecutor.YYTaskExecutor;

import org.json.JSONObject;

public class OnGetBackPasswordResult {
    // The find-password page reports {"result": 1} once the password is reset; the user then logs in with it.
    public String invoke(String param, UiJsParam jsApiParam, IApiModule.IJSCallback callback) {
        // Any other result, or a bad param, counts as not reset.
        boolean reset = JsReply.json(param).optInt("result") == 1;
        UIDelegate delegate = jsApiParam.getUIDelegate();
        // The login dialog opens only when reset and the page has a UI delegate. Without a
        // delegate the answer still reports 1.
        if (reset && delegate != null) YYTaskExecutor.postToMainThread(() -> delegate.delegateLoginDialog(new JSONObject()));
        return JsReply.reply(callback, JsReply.map("result", reset ? 1 : 0));
    }
}
