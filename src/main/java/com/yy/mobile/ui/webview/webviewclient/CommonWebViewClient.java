/*
 * Base of a chain of URL filters. Each subclass's handle decides on one URL, and
 * shouldOverrideUrlLoading passes the URL down to the wrapped inner filter for as long as the
 * answer is NOTHANDLED. ClientType turns the numeric filter ids found in ClientParams into filter
 * kinds. params supply the scheme or host that each subclass matches, and openOutside launches an
 * ACTION_VIEW intent for filters that send a URL to another app or to the browser.
 */
package com.yy.mobile.ui.webview.webviewclient;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import com.yy.mobile.util.log.MLog;

/** A link of the URL-filter chain: handles a URL or passes it to the filter it decorates. */
public abstract class CommonWebViewClient {
    /**
     * Any value other than NOTHANDLED stops the chain at the filter that returned it.
     */
    public enum LoadValue {TRUE, FALSE, NOTHANDLED}

    public enum ClientType {
        APP(1), BROWSER(2), HOSTNOTHING(3), SCHEMENOTHING(4);

        private final int id;

        ClientType(int id) {
            this.id = id;
        }

        /**
         * A linear search over the constants; an id with no constant, such as 0 or 5, gives null.
         */
        public static ClientType valueOf(int id) {
            for (ClientType type : values()) {
                if (type.id == id) return type;
            }
            return null;
        }
    }

    protected ClientParams params;
    private CommonWebViewClient decorate;

    public void setParams(ClientParams params) {
        this.params = params;
    }

    public void setDecorate(CommonWebViewClient inner) {
        decorate = inner;
    }

    public LoadValue shouldOverrideUrlLoading(WebView view, String url) {
        // handle is never given a null URL, so subclasses may call methods on url; a null URL
        // still goes down to the inner filter.
        LoadValue value = url == null ? LoadValue.NOTHANDLED : handle(view, url);
        if (value == LoadValue.NOTHANDLED && decorate != null) return decorate.shouldOverrideUrlLoading(view, url);
        return value;
    }

    protected abstract LoadValue handle(WebView view, String url);

    protected boolean schemeMatches(String url) {
        // An unset or empty scheme matches nothing, because an empty prefix would match every URL.
        return params != null && params.scheme != null && !params.scheme.isEmpty() && url.startsWith(params.scheme);
    }

    /** Opens the URL outside the WebView (an app of its scheme, or the browser). */
    protected static void openOutside(WebView view, String url, boolean browser) {
        Context context = view.getContext();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (browser) intent.addCategory(Intent.CATEGORY_BROWSABLE);
        // Starting an activity from a context that is not an Activity requires
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // When no app can open the URL, the exception is logged and the caller still returns TRUE.
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            MLog.error("CommonWebViewClient", e);
        }
    }
}
