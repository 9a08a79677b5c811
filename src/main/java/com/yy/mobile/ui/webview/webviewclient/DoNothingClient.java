/*
 * A chain filter that consumes, with TRUE, any URL whose host equals params.scheme ignoring case;
 * URLs without a host pass on.
 */
package com.yy.mobile.ui.webview.webviewclient;

import android.net.Uri;
import android.webkit.WebView;

/** Swallows URLs whose host is the filter's target. */
public class DoNothingClient extends CommonWebViewClient {
    @Override
    protected LoadValue handle(WebView view, String url) {
        String host = Uri.parse(url).getHost();
        return params != null && host != null && host.equalsIgnoreCase(params.scheme) ? LoadValue.TRUE : LoadValue.NOTHANDLED;
    }
}
