/*
 * Bundles what a JS handler may need from the calling page, fixed at construction. UiModule fills
 * the context, web API, ui delegate and common method and leaves the data and push callbacks null.
 * DataModule fills only the context, data callback and push callback. So a getter for a part the
 * other module fills returns null.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.JsParam;

import android.content.Context;

import com.yy.mobile.js.BaseCrossProcessApiParam;
import com.yy.mobile.ui.common.IJsSupportWebApi;
import com.yy.mobile.ui.utils.js.delegate.UIDelegate;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.DataModule;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.h5push.H5PushHelper;
import com.yy.mobile.ui.webview.purewebview.IWebviewCommonMethod;

/** The calling page as the JS handlers see it; what its module does not hold is null. */
public class UiJsParam extends BaseCrossProcessApiParam {
    private final IJsSupportWebApi jsSupportWebApi;
    private final UIDelegate uiDelegate;
    private final IWebviewCommonMethod webviewCommonMethod;
    private final DataModule.IDataCallback dataCallback;
    private final H5PushHelper.H5RegisterPushCallback h5RegisterPushCallback;

    public UiJsParam(Context context, IJsSupportWebApi jsSupportWebApi, UIDelegate uiDelegate,
                     IWebviewCommonMethod webviewCommonMethod, DataModule.IDataCallback dataCallback,
                     H5PushHelper.H5RegisterPushCallback h5RegisterPushCallback) {
        // The context goes to the base class, where UiModule reads it back through
        // getContextHolder; the base's second argument is always null here.
        super(context, null);
        this.jsSupportWebApi = jsSupportWebApi;
        this.uiDelegate = uiDelegate;
        this.webviewCommonMethod = webviewCommonMethod;
        this.dataCallback = dataCallback;
        this.h5RegisterPushCallback = h5RegisterPushCallback;
    }

    public IJsSupportWebApi getJsSupportWebApi() {
        return jsSupportWebApi;
    }

    public UIDelegate getUIDelegate() {
        return uiDelegate;
    }

    public IWebviewCommonMethod getWebviewCommonMethod() {
        return webviewCommonMethod;
    }

    public DataModule.IDataCallback getDataCallback() {
        return dataCallback;
    }

    public H5PushHelper.H5RegisterPushCallback getH5RegisterPushCallback() {
        return h5RegisterPushCallback;
    }
}
