/*
 * Exposes the "device" JS module as one shared instance that forwards every call to the binder
 * registered under "device". Each call receives a UiJsParam built from the application context,
 * with no page objects.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.device;

import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.js.JsBinder;
import com.yy.mobile.js.JsBinders;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.JsParam.UiJsParam;
import com.yy.mobile.util.javascript.apiModule.IApiModule;

/** JS module "device", shared by all pages: its methods go to the "device" binder. */
public class DeviceModule implements IApiModule {
    private static final DeviceModule INSTANCE = new DeviceModule();

    public static IApiModule sharedInstance() {
        return INSTANCE;
    }

    @Override
    public String moduleName() {
        return "device";
    }

    @Override
    public String invoke(String methodName, String param, IJSCallback callback) {
        JsBinder binder = JsBinders.getBinder("device");
        // A missing binder or an unknown method returns the empty string, and the callback is
        // never called.
        if (binder == null || !binder.contains(methodName)) return "";
        // The other UiJsParam fields are null, so device methods cannot reach a page, delegate or
        // data callback through it.
        return binder.invoke(methodName, param, callback,
                new UiJsParam(BasicConfig.getInstance().getAppContext(), null, null, null, null, null));
    }

    @Override
    public void release() {
        // The binder is looked up again here rather than kept, and release is passed on to it.
        JsBinder binder = JsBinders.getBinder("device");
        if (binder != null) binder.release();
    }
}
