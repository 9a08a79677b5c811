package com.yy.mobile.ui.utils.js.delegate;

import android.content.Context;

import com.yy.mobile.util.javascript.apiModule.IApiModule;

import org.json.JSONObject;

/**
 * UiModule calls invokeFromWebPage with the module name "ui" and its activity context.
 */
public interface UIDelegateExtend extends UIDelegate {
    /** Serves a JS method that no binder knows; returns its result. */
    String invokeFromWebPage(String moduleName, String methodName, String param, IApiModule.IJSCallback callback, Context context);

    void setWebViewSettings(JSONObject params);

    void delegateCloseWebDialog();
}
