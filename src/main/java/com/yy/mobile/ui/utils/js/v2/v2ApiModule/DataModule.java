/*
 * Routes one page's "data" calls. A method the "data" binder knows runs there, with a UiJsParam
 * carrying the page's IDataCallback and push callback; any other method goes to the callback's
 * invokeFromWebPage. The binder is created with the module and released with it.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule;

import android.content.Context;

import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.js.JsBinder;
import com.yy.mobile.js.JsBinders;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.JsParam.UiJsParam;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.h5push.H5PushHelper;
import com.yy.mobile.util.javascript.apiModule.IApiModule;

import org.json.JSONObject;

/** JS module "data" of one page: its methods go to the "data" binder, the others to the page's callback. */
public class DataModule implements IApiModule {
    private final IDataCallback dataCallback;
    private final JsBinder binder = JsBinders.newBinder("data");
    /**
     * Read on each invoke, so handlers see the value current at call time, and null until it is
     * set.
     */
    private H5PushHelper.H5RegisterPushCallback h5RegisterPushCallback;

    public DataModule(IDataCallback dataCallback) {
        this.dataCallback = dataCallback;
    }

    public void setH5RegisterPushCallback(H5PushHelper.H5RegisterPushCallback callback) {
        h5RegisterPushCallback = callback;
    }

    @Override
    public String moduleName() {
        return "data";
    }

    @Override
    public String invoke(String methodName, String param, IJSCallback callback) {
        // Data handlers get the application context, not an activity.
        Context context = BasicConfig.getInstance().getAppContext();
        if (binder != null && binder.contains(methodName)) {
            // A fresh UiJsParam is built per call with no ui delegate, web API or common method,
            // so those getters return null for data handlers.
            return binder.invoke(methodName, param, callback,
                    new UiJsParam(context, null, null, null, dataCallback, h5RegisterPushCallback));
        }
        // Without a callback object an unknown method answers an empty string, and the JS callback
        // is not called.
        return dataCallback != null ? dataCallback.invokeFromWebPage("data", methodName, param, callback, context) : "";
    }

    @Override
    public void release() {
        if (binder != null) binder.release();
    }

    /** What the "data" handlers ask of the page. */
    public interface IDataCallback {
        void onActWebData(String param);

        void updateWebCache(String key, String value);

        String getWebCache(String key);

        /** Keeps jsCallback for the page event eventId (a null callback removes it). */
        void registerCallBackEvent(String eventId, IJSCallback jsCallback);

        void invokeJs(String method, JSONObject param);

        String invokeFromWebPage(String moduleName, String methodName, String param, IJSCallback callback, Context context);
    }
}
