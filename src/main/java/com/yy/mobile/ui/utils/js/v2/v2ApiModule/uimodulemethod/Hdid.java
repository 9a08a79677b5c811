package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.ApplicationInfo;
import com.yy.mobile.util.javascript.apiModule.IApiModule;

public class Hdid {
    // The same device id as the "device" module's hdid.
    public String invoke(IApiModule.IJSCallback callback) {
        // Delegates, so both modules answer the same value in the same JSON shape.
        return new ApplicationInfo().hdid(callback);
    }
}
