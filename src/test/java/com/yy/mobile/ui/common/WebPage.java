package com.yy.mobile.ui.common;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import com.yy.mobile.host.PluginHostExample;
import com.yy.mobile.ui.sharpgirls.WebViewFragment;
import com.yy.mobile.ui.utils.NavigationUtils;
import com.yy.mobile.ui.widget.CommonTitleFragment;
import com.yy.mobile.util.javascript.JavaScriptInterface;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.concurrent.FutureTask;

/** Test helper: a web page screen opened as the program opens it, and a page's calls of its JS bridge. */
public class WebPage {
    /**
     * host is the activity that started the screen. intent is the one it started.
     */
    public final Activity host;
    public final Intent intent;
    public final ActivityController<JsSupportWebAcitivity> controller;
    public final JsSupportWebAcitivity activity;

    private WebPage(Activity host, Intent intent) {
        this.host = host;
        this.intent = intent;
        // setup() carries the screen through create, start and resume. The idle afterwards runs
        // work those steps posted.
        controller = Robolectric.buildActivity(JsSupportWebAcitivity.class, intent).setup();
        activity = controller.get();
        idle();
    }

    /** Starts the plug-in, then opens the screen with the intent that {@code open} makes NavigationUtils start. */
    public static WebPage open(Opener open) {
        // The host is started anew for each page. If open starts no activity, the intent passed on
        // is null.
        PluginHostExample.startHost();
        Activity host = Robolectric.buildActivity(PluginHostExample.HostMainActivity.class).setup().get();
        open.open(host);
        return new WebPage(host, shadowOf(host).getNextStartedActivity());
    }

    public static WebPage open(String url) {
        return open(host -> NavigationUtils.toJSSupportedWebView(host, url));
    }

    /** Opens another screen from this one's host, in the same run of the plug-in. */
    public WebPage openAnother(String url) {
        // No startHost here, so plug-in state set up by the first page carries over.
        NavigationUtils.toJSSupportedWebView(host, url);
        return new WebPage(host, shadowOf(host).getNextStartedActivity());
    }

    public interface Opener {
        void open(Activity host);
    }

    public static void idle() {
        // Runs only tasks already due. Delayed tasks need idleFor.
        shadowOf(Looper.getMainLooper()).idle();
    }

    public WebViewFragment content() {
        return (WebViewFragment) activity.getSupportFragmentManager().findFragmentByTag("web_content");
    }

    public CommonTitleFragment title() {
        return (CommonTitleFragment) activity.getSupportFragmentManager().findFragmentByTag("web_title");
    }

    public WebView webView() {
        return content().getWebView();
    }

    /** A page's call of AndroidJSInterfaceV2; returns what the call returns. */
    public String call(String module, String method, String param, String callback) {
        // The bridge is looked up under the name a page uses to reach it.
        JavaScriptInterface bridge = (JavaScriptInterface) shadowOf(webView()).getJavascriptInterface("AndroidJSInterfaceV2");
        // a real WebView calls the bridge on its own background thread
        FutureTask<String> call = new FutureTask<>(() -> bridge.invoke(module, method, param, callback));
        new Thread(call).start();
        while (!call.isDone()) idle();
        // One more idle runs work posted just before the call returned, such as the callback
        // script.
        idle();
        try {
            return call.get();
        } catch (Exception e) {
            // Any failure in the call fails the test with its cause.
            throw new AssertionError(e);
        }
    }

    /** The last script that the native side ran in the page. */
    public String lastJs() {
        return shadowOf(webView()).getLastEvaluatedJavascript();
    }

    public String lastUrl() {
        return shadowOf(webView()).getLastLoadedUrl();
    }
}
