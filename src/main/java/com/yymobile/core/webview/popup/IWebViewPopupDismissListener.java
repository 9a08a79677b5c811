/*
 * Told when a popup's web component is shown and when the popup is dismissed.
 */
package com.yymobile.core.webview.popup;

public interface IWebViewPopupDismissListener {
    void onWebComponentShow(IWebViewPopupWrapperInterface popup);

    void onDismiss(IWebViewPopupWrapperInterface popup);
}
