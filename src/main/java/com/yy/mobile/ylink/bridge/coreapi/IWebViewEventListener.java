/*
 * Callbacks a web view fragment gives whoever embeds it: the WebView's loading start, finish,
 * error and title, the fragment's view creation and transition animation, height changes, data
 * sent by the page, and the back action.
 */
package com.yy.mobile.ylink.bridge.coreapi;

import android.graphics.Bitmap;
import android.view.View;
import android.view.animation.Animation;
import android.webkit.WebView;

/**
 * Observer of a web view fragment, set by whoever embeds it.
 */
public interface IWebViewEventListener {

    Animation createAnim(int transit, boolean enter, int nextAnim);

    boolean shouldOverrideUrlLoading(WebView view, String url);

    void onReceivedError(WebView view, int errorCode, String description, String failingUrl);

    void onPageStarted(WebView view, String url, Bitmap favicon);

    void onPageFinished(WebView view, String url);

    void onViewCreated(View view);

    void changeHeight(int height);

    void onActWebData(String param);

    void handleBackAction();

    void onReceivedTitle(WebView view, String title);
}
