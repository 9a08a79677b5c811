package com.yy.mobile.util.javascript.apiModule;

/** A JS module reachable from the page as AndroidJSInterfaceV2.invoke(module, method, params, callback). */
public interface IApiModule {
    String moduleName();

    /**
     * The return value is the page's synchronous result of invoke; callback may be null.
     */
    String invoke(String methodName, String param, IJSCallback callback);

    void release();

    interface IJSCallback {
        /** @param result a JS expression passed as the argument of the page's callback */
        void invokeCallback(String result);
    }
}
