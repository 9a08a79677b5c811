/*
 * Parses a page's scheme and filter id list into ClientParams and hands them to the page's webview
 * common method on the main thread. The answer goes through UiCall.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import com.yy.mobile.ui.utils.js.v2.v2ApiModule.JsParam.UiJsParam;
import com.yy.mobile.ui.webview.webviewclient.ClientParams;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.json.JsonParser;
import com.yy.mobile.util.taskexecutor.YYTaskExecutor;

public class AddClientFilter {
    // {"scheme": ..., "filterIdList": [ClientType ids]}
    public String addClientFilter(String param, IApiModule.IJSCallback callback, UiJsParam jsApiParam) {
        ClientParams params = JsonParser.parseJsonObject(param, ClientParams.class);
        // JSON that cannot be parsed answers fail and leaves the webview untouched.
        if (params == null) return UiCall.fail(callback);
        // The ok answer is returned before the posted task runs, so it only confirms the parse.
        YYTaskExecutor.postToMainThread(() -> jsApiParam.getWebviewCommonMethod().addWebViweClientFilterList(params));
        return UiCall.ok(callback);
    }
}
