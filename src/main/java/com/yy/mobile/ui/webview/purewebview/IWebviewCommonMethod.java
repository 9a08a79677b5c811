package com.yy.mobile.ui.webview.purewebview;

import com.yy.mobile.ui.webview.webviewclient.ClientParams;

/**
 * One method: adding URL filters described by ClientParams.
 */
public interface IWebviewCommonMethod {
    /** Puts URL filters in front of the page's URL loading (one per id in params.filterIdList). */
    void addWebViweClientFilterList(ClientParams params);
}
