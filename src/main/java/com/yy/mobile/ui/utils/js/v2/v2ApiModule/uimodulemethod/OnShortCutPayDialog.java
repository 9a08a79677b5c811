package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.content.Context;

import com.yy.mobile.ui.common.IJsSupportWebApi;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.JsParam.UiJsParam;
import com.yy.mobile.util.javascript.apiModule.IApiModule;

public class OnShortCutPayDialog {
    // The screen shows the billing's pay dialog for the page's {"balance", "balanceTipDialog"}.
    public String invoke(String param, Context context, UiJsParam jsApiParam, IApiModule.IJSCallback callback) {
        IJsSupportWebApi api = jsApiParam.getJsSupportWebApi();
        // The callback is handed to the screen as well as answered here.
        if (api != null) api.onShortCutPayDialog(param, callback);
        // Result 0 when the page has no screen API, and no dialog is shown.
        return JsReply.reply(callback, JsReply.map("result", api == null ? 0 : 1));
    }
}
