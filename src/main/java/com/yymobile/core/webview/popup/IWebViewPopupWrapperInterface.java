package com.yymobile.core.webview.popup;

import com.yy.mobile.ui.basicchanneltemplate.component.PopupComponent;
import com.yy.mobile.ylink.bridge.coreapi.IWebViewFragmentInterface;

/** A shown web popup: its dialog fragment and the web page inside it. */
public interface IWebViewPopupWrapperInterface {
    PopupComponent getPopupComponent();

    IWebViewFragmentInterface getWebViewInterface();
}
