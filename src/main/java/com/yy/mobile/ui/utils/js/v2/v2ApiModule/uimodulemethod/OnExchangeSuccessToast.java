package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.taskexecutor.YYTaskExecutor;

import tv.athena.util.toast.ToastUtil;

public class OnExchangeSuccessToast {
    public String invoke(IApiModule.IJSCallback callback) {
        // Fixed toast text. The param is not read, and OK is answered before the toast shows.
        YYTaskExecutor.postToMainThread(() -> ToastUtil.showToast("兑换成功"));
        return UiCall.ok(callback);
    }
}
