/*
 * Default per-flavour web view setup: it turns on JavaScript and DOM storage, paints the
 * background black when asked, supplies a ClassicsHeader for pull-to-refresh and ignores
 * configuration changes.
 */
package com.yy.mobile.ui.sharpgirls;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.yy.mobile.smartrefresh.layout.api.RefreshHeader;
import com.yy.mobile.smartrefresh.layout.header.ClassicsHeader;

public class DefaultSpdtWebViewFragment implements SpdtWebViewFragment {

    @Override
    public void initWebView(WebView webView, boolean needBlack) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        if (needBlack) {
            // Only ever sets black; with needBlack false, the web view keeps whatever background
            // it already had.
            webView.setBackgroundColor(Color.BLACK);
        }
    }

    @Override
    public RefreshHeader getRefreshHeader(Context context) {
        return new ClassicsHeader(context);
    }

    @Override
    public void notifyConfigurationChanged(Configuration newConfig) {
    }
}
