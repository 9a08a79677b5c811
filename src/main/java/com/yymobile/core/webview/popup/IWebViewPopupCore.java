/*
 * Shows a web popup over an activity with the given look and dismiss listener, and closes it.
 */
package com.yymobile.core.webview.popup;

import android.app.Activity;

public interface IWebViewPopupCore {

    IWebViewPopupWrapperInterface showWebPopup(Activity activity, WebViewPopupParam param, IWebViewPopupDismissListener listener);

    void closeWebPopup(Activity activity);
}
