/*
 * One shared instance serves the "shenquData" module. Each call is only logged and answered with
 * an empty string, the JS callback is never invoked and release frees nothing, so sharing the
 * instance across pages keeps no per-page state.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule;

import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.log.MLog;

/** JS module "shenquData" (short-video pages); it serves no method in this plug-in yet. */
public class ShenQuDataModule implements IApiModule {
    private static final ShenQuDataModule INSTANCE = new ShenQuDataModule();

    public static IApiModule sharedInstance() {
        return INSTANCE;
    }

    @Override
    public String moduleName() {
        return "shenquData";
    }

    @Override
    public String invoke(String methodName, String param, IJSCallback callback) {
        MLog.warn("ShenQuDataModule", "not handled: %s", methodName);
        return "";
    }

    @Override
    public void release() {
    }
}
