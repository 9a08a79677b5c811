/*
 * A process-wide singleton with a host block list and a go-back-and-close flag for web pages.
 * CopyOnWriteArraySet and volatile let readers on any thread see the latest values that were set.
 */
package com.yy.mobile.ui.webviewutil;

import android.net.Uri;

import java.util.Collection;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/** Web page settings shared by all pages. */
public class WebConfig {
    private static final WebConfig INSTANCE = new WebConfig();
    private final Set<String> hostBlackNameList = new CopyOnWriteArraySet<>();
    private volatile boolean enableGoBackAndCloseModal;

    public static WebConfig getInstance() {
        return INSTANCE;
    }

    /** Hosts whose URLs the web client leaves to the WebView without its own handling. */
    public void setHostBlackNameList(Collection<String> hosts) {
        // Replaces the whole list rather than adding to it; a null collection leaves the list
        // empty.
        hostBlackNameList.clear();
        if (hosts != null) hostBlackNameList.addAll(hosts);
    }

    public boolean urlHostInBlackNameList(String url) {
        if (url == null || hostBlackNameList.isEmpty()) return false;
        String host = Uri.parse(url).getHost();
        // Compares the exact host string: a listed "a.com" does not match "sub.a.com".
        return host != null && hostBlackNameList.contains(host);
    }

    public boolean isEnableGoBackAndCloseModal() {
        return enableGoBackAndCloseModal;
    }

    public void setEnableGoBackAndCloseModal(boolean enable) {
        enableGoBackAndCloseModal = enable;
    }
}
