package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.content.Context;

import com.yy.mobile.ui.common.JsSupportWebAcitivity;
import com.yy.mobile.ui.sharpgirls.WebViewFragment;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.taskexecutor.YYTaskExecutor;

public class MiWebUri {
    // Opens the page's Mi live link {"url"} as the web content does for such links.
    public String invoke(String param, Context context, IApiModule.IJSCallback callback) {
        String url = JsReply.json(param).optString("url");
        WebViewFragment fragment = context instanceof JsSupportWebAcitivity ? ((JsSupportWebAcitivity) context).getmFragment() : null;
        // Proceeds only from a JsSupportWebAcitivity that has a fragment, with a walilive
        // newwindow url. Anything else answers result 0.
        if (fragment == null || !url.startsWith("walilive://openurl/newwindow")) return JsReply.reply(callback, JsReply.map("result", 0));
        // Both run in this order on the main thread: the info is set before toMiWebUri is called.
        // Result 1 is answered first.
        YYTaskExecutor.postToMainThread(() -> {
            fragment.setMiWebInfo(true, url);
            fragment.toMiWebUri();
        });
        return JsReply.reply(callback, JsReply.map("result", 1));
    }
}
