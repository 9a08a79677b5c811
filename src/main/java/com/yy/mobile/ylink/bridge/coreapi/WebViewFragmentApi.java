/*
 * Creates a web view fragment for a url, with transparency and visibility flags and a listener for
 * its events.
 */
package com.yy.mobile.ylink.bridge.coreapi;

import com.yy.mobile.ui.BaseLinkFragment;

public interface WebViewFragmentApi {

    /** The returned fragment also implements IWebViewFragmentInterface. */
    BaseLinkFragment<?, ?> createWebViewFragment(String url, boolean isTransparent, IWebViewEventListener listener, boolean isInVisible);
}
