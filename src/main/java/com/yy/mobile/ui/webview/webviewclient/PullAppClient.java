package com.yy.mobile.ui.webview.webviewclient;

import android.webkit.WebView;

/** Opens URLs of the filter's scheme in the app that serves the scheme. */
public class PullAppClient extends CommonWebViewClient {
    @Override
    protected LoadValue handle(WebView view, String url) {
        if (!schemeMatches(url)) return LoadValue.NOTHANDLED;
        openOutside(view, url, false);
        // Reports handled even when no app took the URL; the failure is only logged.
        return LoadValue.TRUE;
    }
}
