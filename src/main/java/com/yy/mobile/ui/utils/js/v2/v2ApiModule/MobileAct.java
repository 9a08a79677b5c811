/*
 * One shared instance serves the "mobileAct" module for every page. invoke logs each method name
 * and returns an empty string without calling back, and release has nothing to free.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule;

import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.log.MLog;

/** JS module "mobileAct" (activity pages); it serves no method in this plug-in yet. */
public class MobileAct implements IApiModule {
    private static final MobileAct INSTANCE = new MobileAct();

    public static IApiModule sharedInstance() {
        return INSTANCE;
    }

    @Override
    public String moduleName() {
        return "mobileAct";
    }

    @Override
    public String invoke(String methodName, String param, IJSCallback callback) {
        MLog.warn("MobileAct", "not handled: %s", methodName);
        return "";
    }

    @Override
    public void release() {
    }
}
