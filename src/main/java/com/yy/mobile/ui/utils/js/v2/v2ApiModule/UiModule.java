/*
 * Routes one page's "ui" calls. A method the "ui" binder knows runs with the page's UiJsParam,
 * built once in the constructor; otherwise an extended delegate serves it through
 * invokeFromWebPage. Without such a delegate the answer is an empty string. The binder is created
 * with the module and released with it.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule;

import android.app.Activity;

import com.yy.mobile.js.JsBinder;
import com.yy.mobile.js.JsBinders;
import com.yy.mobile.ui.common.IJsSupportWebApi;
import com.yy.mobile.ui.utils.js.delegate.UIDelegate;
import com.yy.mobile.ui.utils.js.delegate.UIDelegateExtend;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.JsParam.UiJsParam;
import com.yy.mobile.ui.webview.purewebview.IWebviewCommonMethod;
import com.yy.mobile.util.javascript.apiModule.IApiModule;

/** JS module "ui" of one page: its methods go to the "ui" binder, the others to the page's delegate. */
public class UiModule implements IApiModule {
    private final UiJsParam jsParam;
    private final JsBinder binder = JsBinders.newBinder("ui");

    public UiModule(Activity activity, IJsSupportWebApi jsSupportWebApi, UIDelegate uiDelegate, IWebviewCommonMethod webviewCommonMethod) {
        // The data and push callbacks stay null, since ui handlers get only the page-side parts.
        jsParam = new UiJsParam(activity, jsSupportWebApi, uiDelegate, webviewCommonMethod, null, null);
    }

    @Override
    public String moduleName() {
        return "ui";
    }

    @Override
    public String invoke(String methodName, String param, IJSCallback callback) {
        if (binder != null && binder.contains(methodName)) return binder.invoke(methodName, param, callback, jsParam);
        UIDelegate delegate = jsParam.getUIDelegate();
        if (delegate instanceof UIDelegateExtend) {
            // The context is the activity given to the constructor, read back from the param's
            // holder.
            return ((UIDelegateExtend) delegate).invokeFromWebPage("ui", methodName, param, callback, jsParam.getContextHolder().get());
        }
        return "";
    }

    @Override
    public void release() {
        if (binder != null) binder.release();
    }
}
