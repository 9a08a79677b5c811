/*
 * Web view event listener that can also answer a JavaScript call from the page, given the module,
 * method, parameter, callback and context, and returns a string.
 */
package com.yy.mobile.ylink.bridge.coreapi;

import android.content.Context;

import com.yy.mobile.util.javascript.apiModule.IApiModule;

public interface IWebViewEventExtListener extends IWebViewEventListener {

    String invokeFromWebPage(String moduleName, String methodName, String param, IApiModule.IJSCallback callback, Context context);
}
