/*
 * Asks the page's UI delegate to open its login dialog on the main thread, passing the param as
 * JSON.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import com.yy.mobile.ui.utils.js.delegate.UIDelegate;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.JsParam.UiJsParam;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.taskexecutor.YYTaskExecutor;

public class ShowLoginDialog {
    // The page's login dialog, shown by its fragment.
    public String invoke(String param, UiJsParam jsApiParam, IApiModule.IJSCallback callback) {
        UIDelegate delegate = jsApiParam.getUIDelegate();
        if (delegate != null) YYTaskExecutor.postToMainThread(() -> delegate.delegateLoginDialog(JsReply.json(param)));
        // Result 1 only says the request was queued. With no delegate, nothing is posted and the
        // page gets 0.
        return JsReply.reply(callback, JsReply.map("result", delegate == null ? 0 : 1));
    }
}
