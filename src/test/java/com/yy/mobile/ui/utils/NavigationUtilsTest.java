/*
 * Exercises NavigationUtils against the example plug-in host under Robolectric. Each call is made
 * from a host activity, and the test reads what resulted from the shadow's queue of started
 * intents, the log, toasts, dialogs and the reported statistics events. setUp restarts the host
 * and clears the shared singletons for statistics, sign-in and log, so each test counts events and
 * log lines from zero. tearDown clears the two system properties that tests set to switch flavour
 * and environment. ARouter routes and Small plug-in entries that the code under test looks up are
 * registered inside the tests that need them.
 */
package com.yy.mobile.ui.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.teldafen.mobile.magnet.southpole.LoginDialog;
import com.teldafen.mobile.magnet.southpole.Magnet;
import com.yy.android.small.Small;
import com.yy.android.small.pluginbase.IPluginEntryPoint;
import com.yy.android.small.pluginbase.IPluginManager;
import com.yy.hiidostatis.api.HiidoSDK;
import com.yy.mobile.android.arouter.facade.annotation.enums.RouteType;
import com.yy.mobile.android.arouter.launcher.ARouter;
import com.yy.mobile.host.PluginHostExample;
import com.yy.mobile.ui.channel.SignDetailsActivity;
import com.yy.mobile.ui.common.JsSupportWebAcitivity;
import com.yymobile.core.UriProvider;
import com.yymobile.core.moment.MomentCategory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NavigationUtilsTest {
    /**
     * A fresh host activity per test; every navigation call starts from it, so its shadow holds
     * the intents it started.
     */
    private Activity host;

    /** An activity of another plug-in, served by a route the test registers. */
    public static class OtherPluginActivity extends Activity {
    }

    @Before
    public void setUp() {
        PluginHostExample.startHost();
        host = Robolectric.buildActivity(PluginHostExample.HostMainActivity.class).setup().get();
        HiidoSDK.instance().clear();
        Magnet.INSTANCE.logout();
        ShadowLog.clear();
    }

    @After
    public void tearDown() {
        System.clearProperty("spdt.flavor");
        System.clearProperty("env.uri");
    }

    /**
     * Takes the next started intent off the shadow's queue, or null when nothing was started, so
     * each call consumes one intent.
     */
    private Intent started() {
        return shadowOf(host).getNextStartedActivity();
    }

    /**
     * Also fails unless the intent targets the web page activity, which the web helpers below are
     * expected to open.
     */
    private Intent startedPage() {
        Intent intent = started();
        assertEquals(JsSupportWebAcitivity.class.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * True when any message logged under the tag contains the text; the log is cleared in setUp,
     * so only this test's lines count.
     */
    private static boolean logged(String tag, String text) {
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(l -> l.msg.contains(text));
    }

    @Test
    public void webPageExtras() {
        NavigationUtils.toJSSupportedWebView(host, "http://web.example/p?disableRefresh=true&hideTitle=true");
        Intent page = startedPage();
        // The http URL is stored upgraded to https, and each true query flag becomes a string
        // extra whose value is the flag's own name.
        assertEquals("https://web.example/p?disableRefresh=true&hideTitle=true", page.getStringExtra("yyweburl"));
        assertEquals(17, page.getIntExtra("webviewFeature", 0));
        assertEquals("disableRefresh", page.getStringExtra("disableRefresh"));
        assertEquals("hideTitle", page.getStringExtra("hideTitle"));
        assertEquals("history", page.getStringExtra("web_page_back_style"));
        assertFalse(page.hasExtra("state_color"));

        // Under the HEYTAP flavour, with a title and disableRefresh=1, no flag extras are set and
        // state_color is put as false.
        System.setProperty("spdt.flavor", "HEYTAP");
        NavigationUtils.toJSSupportedWebView(host, "http://web.example/p?disableRefresh=1", "Title");
        page = startedPage();
        assertEquals("Title", page.getStringExtra("yywebtitle"));
        assertFalse(page.hasExtra("disableRefresh") || page.hasExtra("hideTitle"));
        assertFalse(page.getBooleanExtra("state_color", true));
    }

    @Test
    public void webPageForResultFullScreenAndBlackStatusBar() {
        // The three ints become request code 5 and the return_refresh and return_refresh_part
        // extras, 1 and 0.
        NavigationUtils.toJSSupportedWebView(host, "http://web.example/r", 5, 1, 0);
        ShadowActivity.IntentForResult forResult = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(5, forResult.requestCode);
        assertEquals("https://web.example/r", forResult.intent.getStringExtra("yyweburl"));
        assertEquals(1, forResult.intent.getIntExtra("return_refresh", -1));
        assertEquals(0, forResult.intent.getIntExtra("return_refresh_part", -1));

        NavigationUtils.toJSSupportedWebViewFullScreen(host, "http://web.example/f");
        assertTrue(startedPage().getBooleanExtra("full_screen", false));
        NavigationUtils.toJSSupportedWebViewStateBarBlack(host, "http://web.example/b", false);
        assertFalse(startedPage().getBooleanExtra("state_color", true));
    }

    @Test
    public void feedbackPage() {
        Magnet.INSTANCE.login(7);
        // With uid 7 signed in and the default flavour, the URL carries feedappid yymand and
        // ticket web-7, and exactly one statistics event is reported.
        NavigationUtils.toFeedBack(host, "");
        Intent page = startedPage();
        assertEquals("https://kf.web.example/app/im.html?ft=app&appid=110&uid=7&feedappid=yymand&ticket=web-7",
                page.getStringExtra("yyweburl"));
        assertTrue(page.getBooleanExtra("usefeedback", false));
        assertEquals(Arrays.asList("0/50206/0006/{}"), HiidoSDK.instance().getReportedEvents());

        // Setting env.uri to Test moves the feedback page to the test.kf host.
        System.setProperty("env.uri", "Test");
        NavigationUtils.toFeedBack(host, "vivo");
        assertTrue(startedPage().getStringExtra("yyweburl").startsWith("https://test.kf.web.example/app/im.html?"));
    }

    @Test
    public void bindPhoneAndOtherSignedInPages() {
        Magnet.INSTANCE.login(7);
        // Expected bind URL for uid 7: the default app id, a one-time ticket and the device data,
        // all derived from the signed-in user.
        String bind = UriProvider.YY_UDB_BINDPHONE_URL
                + "?appid=yymand&action=1&ticket=otp-yymand-7&ticketType=2&yyuid=7&deviceData=device-7";
        NavigationUtils.toBindPhoneNumberActivity(host);
        assertEquals(bind, startedPage().getStringExtra("yyweburl"));
        NavigationUtils.toBindPhoneNumberWithoutBack(host);
        Intent page = startedPage();
        // The without-back variant appends three false flags and marks the intent isFromBindPhone;
        // across both calls only one statistics event is reported.
        assertEquals(bind + "&isShowBack=false&isShowPopBack=false&isJumpSuccessed=false", page.getStringExtra("yyweburl"));
        assertTrue(page.getBooleanExtra("isFromBindPhone", false));
        assertEquals(Arrays.asList("7/51410/0001/{}"), HiidoSDK.instance().getReportedEvents());

        // With a web page in front, the page is not opened again.
        Robolectric.buildActivity(JsSupportWebAcitivity.class, page).setup();
        NavigationUtils.toBindPhoneNumberWithoutBack(host);
        assertNull(started());
        assertEquals(1, HiidoSDK.instance().getReportedEvents().size());

        NavigationUtils.toRealNameCertificateWebView(host, 7);
        // The real-name page uses its own appid yy_mob and a ticket issued for ticketAppid 5060.
        assertTrue(startedPage().getStringExtra("yyweburl").startsWith(UriProvider.USER_INFO_VERIFY
                + "?appid=yy_mob&ticket=token-5060-7&ticketAppid=5060&ticketType=0&yyuid=7"));
        NavigationUtils.toLianMaiFailed(host);
        assertEquals("https://web.example/lianmai/authfailure.html", startedPage().getStringExtra("yyweburl"));
    }

    @Test
    public void browserUrlAndSms() {
        NavigationUtils.navToBrower(host, "http://web.example/x");
        Intent chooser = started();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // navToBrower wraps an ACTION_VIEW intent in a chooser, and the inner URL is upgraded to
        // https.
        Intent view = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://web.example/x", view.getDataString());

        NavigationUtils.toUrl(host, "http://web.example/y");
        // Unlike the web page helpers, toUrl keeps the http scheme unchanged.
        assertEquals("http://web.example/y", started().getDataString());

        NavigationUtils.toSendSMS("10086", "hello", host);
        Intent sms = started();
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        assertEquals("smsto:10086", sms.getDataString());
        assertEquals("hello", sms.getStringExtra("sms_body"));
    }

    @Test
    public void marketAndGalleryWithoutHandlerToast() {
        NavigationUtils.toAppMarket(host);
        assertEquals("market://details?id=" + host.getPackageName(), started().getDataString());

        // From here Robolectric throws for intents that resolve to no activity, so the market and
        // gallery calls take their fallback and show a toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        NavigationUtils.toAppMarket(host);
        assertEquals("未检测到有安装应用市场", ShadowToast.getTextOfLatestToast());
        NavigationUtils.toPhotoCenterActivity(host);
        assertEquals("该模块正在更新中，敬请期待", ShadowToast.getTextOfLatestToast());
        // Only one statistics event is reported over these calls.
        assertEquals(Arrays.asList("0/0301/0002/{}"), HiidoSDK.instance().getReportedEvents());
    }

    @Test
    public void hostAndPluginScreens() {
        NavigationUtils.toMobileLiveCameraPerviewViaMain(host);
        Intent main = started();
        assertEquals(PluginHostExample.HostMainActivity.class.getName(), main.getComponent().getClassName());
        // The host main activity is reopened with the marker extra 111 and exactly CLEAR_TOP plus
        // SINGLE_TOP, so an existing instance is brought forward.
        assertEquals(111, main.getIntExtra("EXTRA_START_FROM_ANCHOR_PER", 0));
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP, main.getFlags());

        NavigationUtils.toMain(host);
        assertEquals(PluginHostExample.HostMainActivity.class.getName(), started().getComponent().getClassName());
        NavigationUtils.toMainTab(host, "live");
        assertEquals("live", started().getStringExtra("tabId"));

        Magnet.INSTANCE.login(7);
        // This needs a signed-in user: the details screen built from the started intent shows "uid
        // 7" at the start of its first child.
        NavigationUtils.toSignInfoActivity(host);
        Intent sign = started();
        assertEquals(SignDetailsActivity.class.getName(), sign.getComponent().getClassName());
        Activity details = Robolectric.buildActivity(SignDetailsActivity.class, sign).setup().get();
        TextView text = (TextView) ((ViewGroup) details.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(text.getText().toString().startsWith("uid 7"));
    }

    @Test
    public void routesOfOtherPlugins() {
        // Other plug-ins' routes are registered by hand, both pointing at the stub activity, so
        // the started intents can be inspected.
        ARouter.getInstance().addRoute("/User/View", OtherPluginActivity.class, RouteType.ACTIVITY, 0);
        ARouter.getInstance().addRoute("/Moment/List", OtherPluginActivity.class, RouteType.ACTIVITY, 0);
        NavigationUtils.toPersonPage(host, 5, 2);
        Intent person = started();
        assertEquals(OtherPluginActivity.class.getName(), person.getComponent().getClassName());
        assertEquals(5, person.getLongExtra("extra_anchor_uid", 0));
        assertEquals(2, person.getIntExtra("extra_tab_id", 0));
        NavigationUtils.toMomentListActivity(host, MomentCategory.All);
        Intent moments = started();
        assertSame(MomentCategory.All, moments.getSerializableExtra("listCategory"));
        assertEquals(0, moments.getIntExtra("from", -1));
        NavigationUtils.navTo(host, "yymobile://User/View?extra_anchor_uid=9", new Object());
        assertEquals("9", started().getStringExtra("extra_anchor_uid"));

        // Neither route is registered, so nothing is started and ARouter logs a "no route" line
        // for each, the first one being /User/AnchorWork.
        NavigationUtils.toAnchorWorksDetailActivity(host, 5, "dance");
        NavigationUtils.navTo(host, "/PersonalCenter/Feed_Back");
        assertNull(started());
        assertTrue(logged("ARouter", "no route for /User/AnchorWork"));
        assertTrue(logged("ARouter", "no route for /PersonalCenter/Feed_Back"));
    }

    @Test
    public void smallActionsReachTheirPlugin() {
        List<Intent> received = new ArrayList<>();
        // The entry serves two actions, records each intent it gets in call order, and checks that
        // it was handed the host activity.
        Small.registerEntry(new IPluginEntryPoint() {
            public void initialize(IPluginManager manager) {
            }

            public void mainEntry(Intent intent, Activity activity, ViewGroup parentView) {
                assertSame(host, activity);
                received.add(intent);
            }

            public void terminate(IPluginManager manager) {
            }
        }, "START_ACTION_REPLAY", "IM_TO_MY_CHAT_ACTIVITY");
        NavigationUtils.toMobileLivePersonalReplayActivity(host, 9);
        NavigationUtils.toMyChatActivity(host, true, 1, 2);
        // The replay call sends KEY and uid 9; the chat call sends the with_channel method name
        // and ssid 2.
        assertEquals("toMobileLivePersonalReplayActivity", received.get(0).getStringExtra("KEY"));
        assertEquals(9, received.get(0).getLongExtra("uid", 0));
        assertEquals("toMyChatActivity_with_channel", received.get(1).getStringExtra("my_chat_method_name"));
        assertEquals(2, received.get(1).getLongExtra("my_chat_ssid", 0));

        // No entry serves the voice action, so Small only logs that it has none.
        NavigationUtils.toVoiceRoom(host);
        assertTrue(logged("Small", "no plugin entry for action START_ACTION_VOICE_HOMEPAGE"));
    }

    @Test
    public void loginShowsTheSignInDialog() {
        // setUp signed the user out, and toLogin shows the LoginDialog at once.
        NavigationUtils.toLogin(host, true, false);
        assertTrue(ShadowDialog.getLatestDialog() instanceof LoginDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
