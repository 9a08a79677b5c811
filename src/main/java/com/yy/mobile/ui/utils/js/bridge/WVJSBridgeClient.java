/*
 * Runs the native-to-page call path. onPageFinished injects the bridge script, callHandler posts a
 * JSON message to it on the WebView's thread, and the page's answer returns through NativeBridge,
 * where it is matched to its callback by id. bridgeInjected is reset at each page start and set
 * after each finish, so calls made while a page loads get the not-found notice. Callbacks wait in
 * a concurrent map because answers arrive on the JavaScript interface thread, not the UI thread.
 */
package com.yy.mobile.ui.utils.js.bridge;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.yy.mobile.util.json.JsonParser;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Web client that injects the page bridge (window.WVJSBridge) once a page has loaded, so native
 * code can call the handlers the page registers with WVJSBridge.registerHandler(name, fn(data, respond)).
 * Answers come back through the "WVJSBridgeNative" JS interface (the page's "YYClient" is JsOperation).
 */
public class WVJSBridgeClient extends WebViewClient {
    /**
     * The script returns at once if the bridge exists, so injecting again keeps handlers already
     * registered. It stores handlers by name and reports a missing one through onHandlerNotFound.
     * It gives each handler a respond function that sends JSON to onResponse, with undefined sent
     * as null, only when a callback id is set. Last, it fires a WVJSBridgeReady event.
     */
    private static final String BRIDGE_JS = "(function(){if(window.WVJSBridge)return;var h={};window.WVJSBridge={"
            + "registerHandler:function(n,f){h[n]=f},"
            + "_handleMessageFromNative:function(m){var f=h[m.handlerName];"
            + "if(!f){WVJSBridgeNative.onHandlerNotFound(m.callbackId,m.handlerName);return}"
            + "f(m.data,function(r){if(m.callbackId)WVJSBridgeNative.onResponse(m.callbackId,JSON.stringify(r===undefined?null:r))})}};"
            + "document.dispatchEvent(new Event('WVJSBridgeReady'))})()";

    // Names kept apart from WebViewFragment's members, which its inner subclass uses unqualified.
    private WebView bridgeView;
    private volatile boolean bridgeInjected;
    private final Map<String, IJavascriptCallback> bridgeCallbacks = new ConcurrentHashMap<>();
    private final AtomicInteger bridgeCallbackSeq = new AtomicInteger();

    public WVJSBridgeClient(WebView webView, String url) {
        bridgeView = webView;
        webView.addJavascriptInterface(new NativeBridge(), "WVJSBridgeNative");
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        // Cleared when the new page starts, so no message is sent to a page that lacks the bridge.
        bridgeInjected = false;
        super.onPageStarted(view, url, favicon);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        view.evaluateJavascript(BRIDGE_JS, null);
        // Set when evaluateJavascript has only been queued, so a call made right after may still
        // find no WVJSBridge. The script built in callHandler checks for the bridge and falls back
        // to onHandlerNotFound.
        bridgeInjected = true;
    }

    public boolean getInserJs() {
        return bridgeInjected;
    }

    /**
     * Drops pending callbacks without answering them and detaches the view; later callHandler
     * calls report not found.
     */
    public void destory() {
        bridgeInjected = false;
        bridgeCallbacks.clear();
        bridgeView = null;
    }

    /** Calls the page handler; callback (may be null) gets its answer or the "not found" notice. */
    void callHandler(String handlerName, Object data, IJavascriptCallback callback) {
        // Ids count up from cb_1 for each client. A null callback sends an empty id, and the page
        // then sends no answer.
        String callbackId = "";
        if (callback != null) {
            callbackId = "cb_" + bridgeCallbackSeq.incrementAndGet();
            // The callback is stored before the injection check, so notFound finds and removes it
            // the same way a page notice does.
            bridgeCallbacks.put(callbackId, callback);
        }
        final WebView view = bridgeView;
        if (!bridgeInjected || view == null) {
            notFound(callbackId, handlerName);
            return;
        }
        final String script = "window.WVJSBridge?WVJSBridge._handleMessageFromNative({\"handlerName\":\"" + handlerName
                + "\",\"callbackId\":\"" + callbackId + "\",\"data\":" + JsonParser.toJson(data)
                + "}):WVJSBridgeNative.onHandlerNotFound('" + callbackId + "','" + handlerName + "')";
        // evaluateJavascript must run on the WebView's thread, hence the post; callHandler itself
        // may be called from any thread.
        view.post(new Runnable() {
            @Override
            public void run() {
                view.evaluateJavascript(script, null);
            }
        });
    }

    private void notFound(String callbackId, String handlerName) {
        // remove makes each callback fire at most once, whether by an answer or by the not-found
        // notice.
        IJavascriptCallback callback = callbackId.isEmpty() ? null : bridgeCallbacks.remove(callbackId);
        if (callback != null) callback.onJsHandlerNotFound(callbackId, handlerName);
    }

    private class NativeBridge {
        @JavascriptInterface
        public void onResponse(String callbackId, String data) {
            IJavascriptCallback callback = callbackId == null || callbackId.isEmpty() ? null : bridgeCallbacks.remove(callbackId);
            if (callback != null) callback.callback(data);
        }

        @JavascriptInterface
        public void onHandlerNotFound(String callbackId, String handlerName) {
            // A null id from the page is ignored, and notFound skips an empty one.
            if (callbackId != null) notFound(callbackId, handlerName);
        }
    }

    public static void removeJavascriptInterface(WebView webView, String name) {
        if (webView != null) webView.removeJavascriptInterface(name);
    }

    /** User-Agent suffix telling pages that the bridge is available. */
    public static String sharedVersionString() {
        return " WVJSBridge/1.0";
    }

    /** Hands the page's title, full-screen video and file choosers to the screen's AppearanceCallback. */
    public static class BridgeWebChromeClient extends WebChromeClient {
        private AppearanceCallback appearanceCallback;

        public void setAppearanceCallack(AppearanceCallback callback) {
            appearanceCallback = callback;
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            if (appearanceCallback != null) appearanceCallback.onReceivedTitle(view, title);
        }

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            if (appearanceCallback != null) appearanceCallback.onShowCustomView(view, callback);
        }

        @Override
        public void onHideCustomView() {
            if (appearanceCallback != null) appearanceCallback.onHideCustomView();
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams params) {
            // Returning false lets the WebView cancel the chooser itself. Returning true hands the
            // duty of answering filePathCallback to the UploadMessage.
            if (appearanceCallback == null) return false;
            appearanceCallback.doOpenFileChooser(params.createIntent(), new UploadMessage(filePathCallback));
            return true;
        }

        public interface AppearanceCallback {
            void doOpenFileChooser(Intent intent, UploadMessage message);

            void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback);

            void onHideCustomView();

            void onReceivedTitle(WebView view, String title);
        }
    }
}
