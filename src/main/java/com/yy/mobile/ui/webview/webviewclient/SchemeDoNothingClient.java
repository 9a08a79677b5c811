/*
 * A chain filter that consumes any URL starting with params.scheme without opening it; other URLs,
 * or an empty scheme, pass on.
 */
package com.yy.mobile.ui.webview.webviewclient;

import android.webkit.WebView;

/** Swallows URLs of the filter's scheme. */
public class SchemeDoNothingClient extends CommonWebViewClient {
    @Override
    protected LoadValue handle(WebView view, String url) {
        return schemeMatches(url) ? LoadValue.TRUE : LoadValue.NOTHANDLED;
    }
}
