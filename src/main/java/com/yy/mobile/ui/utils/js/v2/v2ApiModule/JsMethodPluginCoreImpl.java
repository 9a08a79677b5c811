/*
 * Answers the core's questions about which ui and data JS method names exist by asking
 * JsMethodManager.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule;

import com.yymobile.core.jscallmethod.IJsMethodPluginCore;

public class JsMethodPluginCoreImpl implements IJsMethodPluginCore {

    @Override
    public boolean isHasUiMethod(String methodName) {
        return JsMethodManager.isHasUiMethod(methodName);
    }

    @Override
    public boolean isHasDataMethod(String methodName) {
        return JsMethodManager.isHasDataMethod(methodName);
    }
}
