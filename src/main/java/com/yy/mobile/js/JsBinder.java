package com.yy.mobile.js;

import com.yy.mobile.util.javascript.apiModule.IApiModule;

/** The generated dispatcher of one JS module ("ui", "data", "device"). */
public interface JsBinder {
    /**
     * inject must run before invoke. JsBinders calls it right after constructing each binder.
     */
    void inject();

    String invoke(String method, String param, IApiModule.IJSCallback callback, JsApiParam jsApiParam);

    void release();

    boolean contains(String method);

    String getModuleName();
}
