package com.yy.mobile.ui.sharpgirls;

import com.yy.mobile.ui.BaseLinkFragment;
import com.yy.mobile.ylink.bridge.coreapi.IWebViewEventListener;
import com.yy.mobile.ylink.bridge.coreapi.WebViewFragmentApi;

/** Creates this plug-in's web content fragment for other components (the web popup among them). */
public class WebViewFragmentApiImpl implements WebViewFragmentApi {

    @Override
    public BaseLinkFragment<?, ?> createWebViewFragment(String url, boolean isTransparent, IWebViewEventListener listener, boolean isInVisible) {
        // The url and both flags go to newInstance unchanged; the listener is attached before the
        // fragment is returned to the caller.
        WebViewFragment fragment = WebViewFragment.newInstance(url, isTransparent, isInVisible);
        fragment.setWebViewEventLister(listener);
        return fragment;
    }
}
