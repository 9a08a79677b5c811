package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import com.yy.mobile.pay.PayComponentDelegation;
import com.yy.mobile.util.javascript.apiModule.IApiModule;

public class IsSupportWXPay {
    public String invoke(IApiModule.IJSCallback callback) {
        // 1 when that package is installed, else 0. No payment is started.
        return JsReply.reply(callback, JsReply.map("result", PayComponentDelegation.isAppInstalled("com.tencent.mm") ? 1 : 0));
    }
}
