/*
 * Robolectric tests cover the bridge's ui module, opening a fresh WebPage for each test and
 * calling methods by name with a JSON parameter and the callback cb. Results are read from the
 * harness's views: the title bar fragment, the content fragment and its WebView, the act-window
 * fragment, dialogs, toasts and started intents. Clicks and dialog buttons post their callbacks,
 * so WebPage.idle runs before lastJs is read. Some methods answer with single-quoted JSON and some
 * without, and the tests pin each form.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.DownloadManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.webkit.WebView;

import com.yy.mobile.host.PluginHostExample;
import com.yy.mobile.js.JsBinders;
import com.yy.mobile.plugin.pluginunionmain.R;
import com.yy.mobile.smartrefresh.layout.api.RefreshLayout;
import com.yy.mobile.ui.common.JsSupportWebAcitivity;
import com.yy.mobile.ui.common.WebPage;
import com.yy.mobile.ui.sharpgirls.WebViewFragment;
import com.yy.mobile.ui.webview.webviewclient.PullBrowserClient;
import com.yy.mobile.util.javascript.JavaScriptInterface;
import com.yy.mobile.ylink.bridge.coreapi.IWebViewEventListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Proxy;

@RunWith(RobolectricTestRunner.class)
public class UiPageMethodsTest {
    /**
     * Quoted success answer that several ui methods return.
     */
    private static final String OK = "'{\"result\":1}'";
    private WebPage page;

    @Before
    public void setUp() {
        page = WebPage.open("http://web.example/page");
    }

    /**
     * Finds a view inside the title bar fragment, so assertions read the bar that the bridge
     * changed.
     */
    private View titleView(int id) {
        return page.title().getView().findViewById(id);
    }

    /**
     * The act window is the fragment tagged web_dialog_fragment; this returns null once that
     * window is closed.
     */
    private Fragment actWindow() {
        return page.activity.getSupportFragmentManager().findFragmentByTag("web_dialog_fragment");
    }

    @Test
    public void titleBar() {
        page.call("ui", "setNavigationBarTitle", "{\"title\":\"Hello\"}", "cb");
        assertEquals("Hello", ((TextView) titleView(R.id.text_title)).getText().toString());
        // The right item's id 7 is bound to the right button, so a click calls cb with that id.
        assertEquals(OK, page.call("ui", "setNavigationBar", "{\"rightItem\":{\"id\":7,\"title\":\"More\"}}", "cb"));
        titleView(R.id.right_btn_layout).performClick();
        // The click's callback is posted, so the looper has to run before lastJs shows it.
        WebPage.idle();
        assertEquals("cb('{\"id\":7}')", page.lastJs());
        page.call("ui", "hideBackBtn", null, "cb");
        assertEquals(View.GONE, titleView(R.id.back).getVisibility());
        page.call("ui", "showBackBtn", null, "cb");
        assertEquals(View.VISIBLE, titleView(R.id.back).getVisibility());
        // forceHideNavBar true hides the title fragment.
        page.call("ui", "setNavigationBarAppearance", "{\"isTransparent\":false,\"tintColorStyle\":1,\"forceHideNavBar\":true}", "cb");
        assertTrue(page.title().isHidden());
    }

    @Test
    public void backAndClosing() {
        // In layer mode the back button loads lastLayerUrl rather than leaving the page.
        page.call("ui", "setPageBackMode", "{\"backMode\":\"layer\",\"lastLayerUrl\":\"https://web.example/prev\"}", "cb");
        titleView(R.id.back).performClick();
        assertEquals("https://web.example/prev", page.lastUrl());
        page.call("ui", "enableGoBackAndCloseModal", "{\"enable\":true}", "cb");
        assertEquals(View.VISIBLE, titleView(R.id.close).getVisibility());

        // An act window over the page: hidden, shown again, then closed by its own page.
        page.call("ui", "openActWindow", "{\"url\":\"https://web.example/act\"}", "cb");
        View container = page.activity.findViewById(R.id.dialog_webview_fragment);
        assertEquals(View.VISIBLE, container.getVisibility());
        // hideWebPage answers without the surrounding quotes, unlike most ui methods, and hides
        // the act-window container.
        assertEquals("{\"result\":1}", page.call("ui", "hideWebPage", null, "cb"));
        assertEquals(View.GONE, container.getVisibility());
        // Opening the window again shows the hidden container.
        page.call("ui", "openActWindow", "{\"url\":\"https://web.example/act\"}", "cb");
        assertEquals(View.VISIBLE, container.getVisibility());
        WebView actPage = ((WebViewFragment) actWindow()).getWebView();
        ((JavaScriptInterface) shadowOf(actPage).getJavascriptInterface("AndroidJSInterfaceV2")).invoke("ui", "closeWebDialog", null, "cb");
        WebPage.idle();
        assertNull(actWindow());
        assertEquals(View.GONE, container.getVisibility());
        // With no act window left, closeActWindow answers result 0.
        assertEquals("{\"result\":0}", page.call("ui", "closeActWindow", null, "cb"));

        // popViewController finishes the hosting activity.
        page.call("ui", "popViewController", null, "cb");
        assertTrue(page.activity.isFinishing());
    }

    @Test
    public void webViewSizeAndSettings() {
        page.call("ui", "openActWindow", "{\"url\":\"https://web.example/act\"}", "cb");
        // x and y become the container's left and top margins, and width and height go straight
        // into its layout params.
        page.call("ui", "setLayoutPX", "{\"x\":10,\"y\":20,\"width\":300,\"height\":200}", "cb");
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) page.activity.findViewById(R.id.dialog_webview_fragment).getLayoutParams();
        assertEquals("10 20 300 200", lp.leftMargin + " " + lp.topMargin + " " + lp.width + " " + lp.height);

        int[] height = {0};
        // A dynamic proxy records the height passed to changeHeight; methods returning boolean get
        // false and the others null, so the proxy never hands null back for a primitive.
        page.content().setWebViewEventLister((IWebViewEventListener) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[]{IWebViewEventListener.class}, (p, m, a) -> {
                    if (m.getName().equals("changeHeight")) height[0] = (int) a[0];
                    return m.getReturnType() == boolean.class ? false : null;
                }));
        page.call("ui", "webHeightPx", "{\"height\":300}", "cb");
        assertEquals(300, height[0]);

        page.call("ui", "setPullRefreshEnable", "{\"enable\":false}", "cb");
        // Once pull refresh is disabled, autoRefresh returns false.
        assertFalse(((RefreshLayout) page.content().getView().findViewById(R.id.mn_fragment_web_refresh)).autoRefresh());
        page.call("ui", "setWebViewSettings", "{\"setTextZoom\":150}", "cb");
        assertEquals(150, page.webView().getSettings().getTextZoom());
        // The ua value is appended to the existing user agent, so only the suffix is checked.
        page.call("ui", "setWebviewUA", "{\"ua\":\" Extra/1\"}", "cb");
        assertTrue(page.webView().getSettings().getUserAgentString().endsWith(" Extra/1"));
        // After a scheme filter is added, the content fragment's client is a PullBrowserClient.
        page.call("ui", "addClientFilter", "{\"scheme\":\"market://\",\"filterIdList\":[2]}", "cb");
        assertTrue(page.content().mClient instanceof PullBrowserClient);
        page.call("ui", "showProgressWindow", "{\"show\":true,\"label\":\"Wait\"}", "cb");
        assertEquals(View.VISIBLE, page.content().getView().findViewById(R.id.progress).getVisibility());
        page.call("ui", "playAnimation", "{\"anim\":\"fade_in\",\"duration\":300}", "cb");
        // playAnimation puts an animation on the WebView with the requested duration in
        // milliseconds.
        assertEquals(300, shadowOf(page.webView()).getAnimations().get(0).getDuration());
    }

    @Test
    public void deviceAndScreen() {
        // Width and height come from the emulated display, so only their shape is matched.
        assertTrue(page.call("ui", "screenWidthHeight", null, "cb").matches("'\\{\"width\":\\d+,\"height\":\\d+}'"));
        assertEquals("'{\"appType\":\"example-host\"}'", page.call("ui", "webAppType", null, "cb"));
        assertEquals("'{\"using\":false}'", page.call("ui", "isUsingAsynWebView", null, "cb"));
        page.call("ui", "copyText", "{\"text\":\"abc\"}", "cb");
        ClipboardManager cm = (ClipboardManager) page.activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("abc", cm.getPrimaryClip().getItemAt(0).getText().toString());
        page.call("ui", "toast", "{\"message\":\"Hi\"}", "cb");
        assertEquals("Hi", ShadowToast.getTextOfLatestToast());
        // toast is the last call, so this cb result 1 is the toast's callback.
        assertEquals("cb('{\"result\":1}')", page.lastJs());
    }

    @Test
    public void dialogs() {
        page.call("ui", "showAlertDialog", "{\"title\":\"T\",\"message\":\"M\",\"okTitle\":\"Got it\"}", "cb");
        // The positive button of the alert answers index 0, the ok/cancel dialog's negative button
        // answers result 0, and the action sheet answers with the index of the clicked item.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        WebPage.idle();
        assertEquals("cb('{\"index\":0}')", page.lastJs());
        page.call("ui", "openOkCancelDialog", "{\"message\":\"Sure?\"}", "cb");
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        WebPage.idle();
        assertEquals("cb('{\"result\":0}')", page.lastJs());
        page.call("ui", "showActionSheet", "{\"items\":[\"a\",\"b\"]}", "cb");
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        WebPage.idle();
        assertEquals("cb('{\"index\":1}')", page.lastJs());
    }

    @Test
    public void navigation() {
        Application app = RuntimeEnvironment.getApplication();
        page.call("ui", "goto", "{\"uri\":\"yymobile://Entrance/MainActivity\"}", "cb");
        // The yymobile URI resolves to the host's main activity.
        assertEquals(PluginHostExample.HostMainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        page.call("ui", "gotoBrowser", "{\"url\":\"http://web.example/x\"}", "cb");
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(app).getNextStartedActivity().getAction());
        page.call("ui", "toJSSupportedWebView", "{\"url\":\"http://web.example/next\"}", "cb");
        Intent web = shadowOf(app).getNextStartedActivity();
        assertEquals(JsSupportWebAcitivity.class.getName(), web.getComponent().getClassName());
        // The http URL reaches the web activity as https in the yyweburl extra.
        assertEquals("https://web.example/next", web.getStringExtra("yyweburl"));
        page.call("ui", "openNotificationPermission", null, "cb");
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, shadowOf(app).getNextStartedActivity().getAction());
        // The app's own package counts as installed and an unknown package does not.
        assertEquals("'{\"installed\":true}'", page.call("ui", "checkIsInstall", "{\"packageName\":\"" + app.getPackageName() + "\"}", "cb"));
        assertEquals("'{\"installed\":false}'", page.call("ui", "checkIsInstall", "{\"packageName\":\"no.such.app\"}", "cb"));
        page.call("ui", "downLoadAndOpen", "{\"url\":\"https://web.example/app.apk\"}", "cb");
        DownloadManager dm = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
        // downLoadAndOpen queues exactly one download request.
        assertEquals(1, shadowOf(dm).getRequestCount());
        assertEquals("cb('{\"result\":1}')", page.lastJs());
    }

    @Test
    public void unknownMethod() {
        // The page's module hands names the binder lacks to the page's delegate; the binder itself names the fault.
        assertEquals("", page.call("ui", "noSuchMethod", "{}", "cb"));
        assertEquals("error:not match the method", JsBinders.getBinder("ui").invoke("noSuchMethod", "{}", null, null));
    }

    @Test
    public void badJsonParam() {
        page.call("ui", "setNavigationBarTitle", "{\"title\":\"Kept\"}", "cb");
        // A parameter that is not valid JSON makes both the return value and cb answer result 0,
        // leaves the earlier title in place and logs an error under OnSetNavigationBarTitle.
        assertEquals("'{\"result\":0}'", page.call("ui", "setNavigationBarTitle", "{title", "cb"));
        assertEquals("cb('{\"result\":0}')", page.lastJs());
        assertEquals("Kept", ((TextView) titleView(R.id.text_title)).getText().toString());
        assertEquals(android.util.Log.ERROR, ShadowLog.getLogsForTag("OnSetNavigationBarTitle").get(0).type);
    }
}
