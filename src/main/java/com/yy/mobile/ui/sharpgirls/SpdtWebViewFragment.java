package com.yy.mobile.ui.sharpgirls;

import android.content.Context;
import android.content.res.Configuration;
import android.webkit.WebView;

import com.yy.mobile.smartrefresh.layout.api.RefreshHeader;

/** Per-flavour parts of the web page fragment (Spdt expect type). */
public interface SpdtWebViewFragment {
    /**
     * When needBlack is true, the default implementation paints the view black.
     */
    void initWebView(WebView webView, boolean needBlack);

    RefreshHeader getRefreshHeader(Context context);

    void notifyConfigurationChanged(Configuration newConfig);
}
