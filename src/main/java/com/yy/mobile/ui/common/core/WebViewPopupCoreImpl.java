/*
 * Routes web popup requests to WebViewPopupComponent's companion. showWebPopup returns the wrapper
 * that the companion's show gives back. closeWebPopup only acts for a FragmentActivity.
 */
package com.yy.mobile.ui.common.core;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;

import com.yy.mobile.ui.common.WebViewPopupComponent;
import com.yymobile.core.webview.popup.IWebViewPopupCore;
import com.yymobile.core.webview.popup.IWebViewPopupDismissListener;
import com.yymobile.core.webview.popup.IWebViewPopupWrapperInterface;
import com.yymobile.core.webview.popup.WebViewPopupParam;

public class WebViewPopupCoreImpl implements IWebViewPopupCore {

    @Override
    public IWebViewPopupWrapperInterface showWebPopup(Activity activity, WebViewPopupParam param, IWebViewPopupDismissListener listener) {
        return WebViewPopupComponent.Companion.show(activity, param, listener);
    }

    @Override
    public void closeWebPopup(Activity activity) {
        // Any other Activity type is skipped without logging.
        if (activity instanceof FragmentActivity) {
            WebViewPopupComponent.Companion.close((FragmentActivity) activity);
        }
    }
}
