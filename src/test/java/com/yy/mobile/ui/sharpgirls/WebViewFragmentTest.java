/*
 * Drives the web page fragment under Robolectric through the WebPage test helper. Pages are
 * opened, JavaScript bridge calls are made with page.call, and the test reads back the last loaded
 * URL or evaluated script. Each test pushes one input in from outside, such as a login event, an
 * activity result, a network drop or a link click. It then runs queued work with WebPage.idle
 * before asserting, since several answers reach the page only after posted tasks run. The
 * WebViewClient and the JavaScript interface come from the Robolectric shadow of the page's
 * WebView.
 */
package com.yy.mobile.ui.sharpgirls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.teldafen.mobile.magnet.southpole.Magnet;
import com.yy.mobile.android.arouter.launcher.ARouter;
import com.yy.mobile.host.PluginHostExample;
import com.yy.mobile.plugin.pluginunionmain.R;
import com.yy.mobile.ui.common.WebPage;
import com.yy.mobile.ui.utils.NavigationUtils;
import com.yy.mobile.ui.utils.js.bridge.IJavascriptCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WebViewFragmentTest {
    private static final String URL = "http://web.example/page";

    @Test
    public void pageSetsNavigationBarAndGetsItsCallback() {
        WebPage page = WebPage.open(URL);
        // The left item's JSON, here {"id":5}, is kept together with the callback name onNav, so
        // clicking the back view later calls onNav with that same JSON.
        page.call("ui", "setNavigationBar", "{\"title\":{\"title\":\"Shop\"},\"leftItem\":{\"id\":5}}", "onNav");
        assertEquals("Shop", ((TextView) page.title().getView().findViewById(R.id.text_title)).getText().toString());
        page.title().getView().findViewById(R.id.back).performClick();
        WebPage.idle();
        assertEquals("onNav('{\"id\":5}')", page.lastJs());
    }

    @Test
    public void signInEventsReachThePage() {
        // The page is opened through NavigationUtils with two flags rather than by URL alone, and
        // the final assertion that the page finishes on kick-off depends on how that call sets it
        // up.
        WebPage page = WebPage.open(host -> NavigationUtils.toJSSupportedWebView(host, URL, false, true));
        Magnet.INSTANCE.login(7);
        // Signing in as uid 7 reaches the page twice: as a LoginEvent JSON inside a loaded URL,
        // and as a script that names onepieceLoginCallback with 1.
        assertTrue(page.lastUrl(), page.lastUrl().contains("{\"type\":\"LoginEvent\",\"isSuccess\":true,\"uid\":7}"));
        assertTrue(page.lastJs(), page.lastJs().contains("'onepieceLoginCallback',1"));
        Magnet.INSTANCE.kickOff();
        assertTrue(page.lastUrl(), page.lastUrl().contains("{\"type\":\"LogoutEvent\"}"));
        WebPage.idle();
        assertTrue(page.activity.isFinishing()); // an autoFinish page closes when kicked off
    }

    @Test
    public void featuresRouteGivesContentThatLoadsItsUrl() {
        PluginHostExample.startHost();
        // The /Web/Features route must yield a WebViewFragment, which is attached to a bare
        // FragmentActivity so it loads its url argument without any host web activity.
        WebViewFragment content = (WebViewFragment) ARouter.getInstance().build("/Web/Features").withString("url", URL).navigation();
        Robolectric.buildActivity(FragmentActivity.class).setup().get()
                .getSupportFragmentManager().beginTransaction().add(android.R.id.content, content).commitNow();
        WebPage.idle();
        // The http URL passed in is expected to be loaded as https.
        assertEquals("https://web.example/page", content.getCurrentUrl());
    }

    @Test
    public void urlFilterHandlesMatchingLinks() {
        WebPage page = WebPage.open(URL + "?selfDefFilterIdList=1&selfDefFilterScheme=shop://!mall://&selfDefUA=%20Shop/2");
        String ua = page.webView().getSettings().getUserAgentString();
        assertTrue(ua, ua.contains(" APP/example-host") && ua.contains("Environment/Online NetType/mobile UserMode/Guest") && ua.endsWith(" Shop/2"));
        // A link whose scheme is in the filter is consumed (true) and handed to the system as an
        // ACTION_VIEW intent with the link unchanged.
        assertTrue(client(page).shouldOverrideUrlLoading(page.webView(), "mall://item/3"));
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("mall://item/3", opened.getDataString());
        // A plain https link outside the filter returns false, so the WebView loads it itself.
        assertFalse(client(page).shouldOverrideUrlLoading(page.webView(), "https://web.example/other"));
    }

    @Test
    public void onlyMiLinksGetTheTokenOnPagesWithoutMixedContent() throws Exception {
        Magnet.INSTANCE.login(7);
        WebPage page = WebPage.open(URL);
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, page.webView().getSettings().getMixedContentMode());
        // A link on another host that only carries the walilive address inside its query is not
        // intercepted.
        assertFalse(client(page).shouldOverrideUrlLoading(page.webView(), "https://other.example/?walilive://openurl/newwindow"));
        assertEquals("'{\"result\":0}'", page.call("ui", "MiWebUri", "{\"url\":\"https://other.example/\"}", ""));
        assertTrue(client(page).shouldOverrideUrlLoading(page.webView(), "walilive://openurl/newwindow?a=1"));
        Intent mi = null;
        // The token is added to the link only after queued work, so the test polls up to 100 times
        // at 20 ms, about two seconds, running pending tasks each round.
        for (int i = 0; i < 100 && mi == null; i++) {
            Thread.sleep(20);
            WebPage.idle();
            mi = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        // The started intent keeps the original a=1 and gets sid, ssid, token and uuid appended;
        // token web-7 and uuid 7 come from the uid 7 login.
        assertTrue(mi.getDataString(), mi.getDataString().startsWith("walilive://openurl/newwindow?a=1&sid=0&ssid=0&token=web-7&uuid=7"));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()); // nothing for the other page
        // Magnet is a shared singleton, so the login is undone for the tests that follow.
        Magnet.INSTANCE.logout();
    }

    @Test
    public void offlineShowsNetworkErrorAndRetryReloads() {
        WebPage page = WebPage.open(URL);
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkInfo online = cm.getActiveNetworkInfo();
        // A disconnected WiFi network is swapped in, so the following onPageFinished sees no
        // connection and shows the retry text.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        client(page).onPageFinished(page.webView(), "https://web.example/page");
        View error = find(page.content().getView(), "网络不给力，点击重试");
        assertNotNull(error);
        shadowOf(cm).setActiveNetworkInfo(online);
        // The network is restored and the shadow will report a successful load, so the retry click
        // reloads and finishes the page, which removes the status view.
        shadowOf(page.webView()).performSuccessfulPageLoadClientCallbacks();
        error.performClick();
        WebPage.idle();
        assertEquals("https://web.example/page", page.lastUrl());
        assertNull(error.getParent()); // the reloaded page finished: no status view
    }

    @Test
    public void apiChannelAsksThePageAndGetsItsAnswer() throws Exception {
        WebPage page = WebPage.open(URL);
        List<Object> answers = new ArrayList<>();
        IJavascriptCallback callback = new IJavascriptCallback() {
            public void callback(Object data) {
                answers.add(data);
            }

            public void onJsHandlerNotFound(String callbackId, String handlerName) {
                answers.add("not found: " + handlerName);
            }
        };
        page.content().getApiChanel().dispatchAskForHandlePopActionEvent(null, callback); // no bridge in the page yet
        client(page).onPageFinished(page.webView(), "https://web.example/page");
        // This dispatch comes after onPageFinished, so it is sent into the page as
        // askForHandlePopAction with callbackId cb_2 instead of being reported as not found.
        page.content().getApiChanel().dispatchAskForHandlePopActionEvent(null, callback);
        WebPage.idle();
        assertTrue(page.lastJs(), page.lastJs().contains("{\"handlerName\":\"askForHandlePopAction\",\"callbackId\":\"cb_2\""));
        Object bridge = shadowOf(page.webView()).getJavascriptInterface("WVJSBridgeNative");
        // onResponse is looked up by reflection on the registered interface object and made
        // accessible, so the call works whatever the bridge class's visibility is.
        Method respond = bridge.getClass().getMethod("onResponse", String.class, String.class);
        respond.setAccessible(true);
        respond.invoke(bridge, "cb_2", "{\"handled\":true}"); // the page's handler answers
        // Both answers arrive in call order: first the not-found notice from before the bridge
        // existed, then the page's answer to cb_2.
        assertEquals(Arrays.asList("not found: askForHandlePopAction", "{\"handled\":true}"), answers);
    }

    @Test
    public void resultsReachPage() throws Exception {
        WebPage page = WebPage.open(URL);
        File png = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The picked image path travels in the portrait_clip_key extra; a real 300×200 PNG is
        // written first so a thumbnail can be built from it.
        page.content().onActivityResult(6102, Activity.RESULT_OK, new Intent().putExtra("portrait_clip_key", png.getPath()));
        // The result script appears only after queued work, so the test polls for up to about two
        // seconds until the loaded URL names unifiedResultToWeb.
        for (int i = 0; i < 100 && !page.lastUrl().contains("unifiedResultToWeb"); i++) {
            Thread.sleep(20);
            WebPage.idle();
        }
        String js = page.lastUrl();
        // The JSON escapes each '/' in the path as '\/', so a path such as /cache/picked.png is
        // expected as \/cache\/picked.png after localFileName.
        assertTrue(js, js.startsWith("javascript:try{window.unifiedResultToWeb('2','{\"code\":1,\"message\":\"\",\"data\":[{\"thumbnail\":\"iVBOR")
                && js.contains("\",\"localFileName\":\"" + png.getPath().replace("/", "\\/") + "\"}]}');}"));
        // A cancelled pick is reported right away, with no polling, as type '0' with code 2 and an
        // empty data list.
        page.content().onActivityResult(6101, Activity.RESULT_CANCELED, null);
        assertTrue(page.lastUrl().startsWith("javascript:try{window.unifiedResultToWeb('0','{\"code\":2,\"message\":\"\",\"data\":[]}');}"));
        page.content().onActivityResult(7200, Activity.RESULT_OK, null);
        assertEquals("javascript:reshPart()", page.lastJs());
    }

    /**
     * Returns the WebViewClient the fragment installed, as recorded by the WebView's Robolectric
     * shadow.
     */
    private static WebViewClient client(WebPage page) {
        return shadowOf(page.webView()).getWebViewClient();
    }

    /**
     * Depth-first search for a TextView whose text equals the given string; children are tried in
     * index order, the first match wins, and null means no view in the tree matched.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (!(view instanceof ViewGroup)) return null;
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }
}
