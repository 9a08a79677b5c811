package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import com.yy.mobile.model.store.HostStore;
import com.yy.mobile.util.javascript.apiModule.IApiModule;

import java.util.Collections;

public class GiftJsMethod {
    // webAppType: the host app the page runs in.
    public String invoke(IApiModule.IJSCallback callback) {
        // Answers {"appType": id}, read from the host store's state at call time.
        return JsReply.reply(callback, Collections.singletonMap("appType", HostStore.INSTANCE.getState().getAppId()));
    }
}
