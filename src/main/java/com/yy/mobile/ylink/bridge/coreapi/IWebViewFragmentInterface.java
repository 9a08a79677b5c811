/*
 * Gives access to the WebView inside a web view fragment, such as one created through
 * WebViewFragmentApi.
 */
package com.yy.mobile.ylink.bridge.coreapi;

import android.webkit.WebView;

public interface IWebViewFragmentInterface {

    WebView getWebView();
}
