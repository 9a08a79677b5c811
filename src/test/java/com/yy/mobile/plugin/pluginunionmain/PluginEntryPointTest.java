/*
 * Drives the plug-in's main entry with Robolectric and checks both what its start-up registers and
 * how each intent action is routed. setUp starts the example host and clears the shared singletons
 * (live server, statistics SDK, login), so counts and logins from one test never leak into the
 * next. Most tests log in as user 7 and send one action through the mainEntry helper. They then
 * read the outcome back from the fake server, the statistics SDK, the started activities or the
 * RxBus.
 */
package com.yy.mobile.plugin.pluginunionmain;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.example.liveservice.LiveServer;
import com.teldafen.mobile.magnet.southpole.Magnet;
import com.yy.android.small.pluginbase.IPluginManager;
import com.yy.hiidostatis.api.HiidoSDK;
import com.yy.mobile.RxBus;
import com.yy.mobile.YYMobileApp;
import com.yy.mobile.android.arouter.launcher.ARouter;
import com.yy.mobile.host.PluginHostExample;
import com.yy.mobile.js.JsBinders;
import com.yy.mobile.plugin.PluginEntryEvent;
import com.yy.mobile.plugin.main.init.DelayTaskImpl;
import com.yy.mobile.ui.BaseActivity;
import com.yy.mobile.ui.common.JsSupportWebAcitivity;
import com.yy.mobile.ui.sharpgirls.WebViewFragment;
import com.yy.mobile.ylink.bridge.CoreApiManager;
import com.yy.mobile.ylink.bridge.coreapi.WebViewFragmentApi;
import com.yymobile.core.CoreFactory;
import com.yymobile.core.CoreManager;
import com.yymobile.core.ICoreManagerBase;
import com.yymobile.core.jscallmethod.IJsMethodPluginCore;
import com.yymobile.core.statistic.IHiidoStatisticCore;
import com.yymobile.core.subscribe.ISubscribeCore;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class PluginEntryPointTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // initializeSetsUpThePlugin calls nothing itself, so the registrations it checks come from
        // this start.
        PluginHostExample.startHost();
        LiveServer.instance().reset();
        HiidoSDK.instance().clear();
        Magnet.INSTANCE.logout();
    }

    @After
    public void tearDown() {
        // The flavour test sets this system property, and clearing it keeps a leftover flavour
        // from steering later initializations.
        System.clearProperty("spdt.flavor");
    }

    private static void mainEntry(Intent intent, Activity activity) {
        // Every action is sent with a null third argument. The activity may also be null, and the
        // START_NEW_ACTIVITY and START_H5_ACTIVITY tests use that to check the no-activity path.
        PluginEntryPoint.INSTANCE.mainEntry(intent, activity, null);
    }

    @Test
    public void initializeSetsUpThePlugin() {
        Object core = CoreFactory.getCore(IHiidoStatisticCore.class);
        assertNotNull(core);
        // All three lookups must hand back the same instance, so a core fetched through any of
        // these factories shares one state.
        assertSame(core, CoreManager.getCore(IHiidoStatisticCore.class));
        assertSame(core, ICoreManagerBase.getCore(IHiidoStatisticCore.class));
        assertTrue(ARouter.getInstance().build("/Web/Features").navigation(app) instanceof WebViewFragment);
        assertTrue(JsBinders.getBinder("ui").contains("setNavigationBar"));
        assertTrue(JsBinders.getBinder("device").contains("appVersion"));
        assertTrue(CoreApiManager.getInstance().getApi(WebViewFragmentApi.class)
                .createWebViewFragment("http://a.example", true, null, false) instanceof WebViewFragment);
        assertTrue(BaseActivity.sdkInitStatus.get());
        assertTrue(HiidoSDK.instance().isAbTestStarted());
        assertSame(app, YYMobileApp.gContext);
    }

    @Test
    public void reportRepositoryIsSetUpForEveryFlavourButMeipai() {
        ShadowLog.clear();
        System.setProperty("spdt.flavor", "MEIPAI");
        // Initialization runs directly here with an empty plug-in manager. Under MEIPAI it must
        // log nothing under UnionReportRepository, while VIVO does log there, which is how the
        // test tells whether the report repository was set up.
        PluginEntryPoint.INSTANCE.initialize(new IPluginManager() {
        });
        assertTrue(ShadowLog.getLogsForTag("UnionReportRepository").isEmpty());
        System.setProperty("spdt.flavor", "VIVO");
        PluginEntryPoint.INSTANCE.initialize(new IPluginManager() {
        });
        assertFalse(ShadowLog.getLogsForTag("UnionReportRepository").isEmpty());
    }

    @Test
    public void jsMethodMembership() {
        IJsMethodPluginCore core = ICoreManagerBase.getCore(IJsMethodPluginCore.class);
        assertTrue(core.isHasUiMethod("closeDial"));
        // The lookup is case-sensitive, and null gives false rather than an exception.
        assertFalse(core.isHasUiMethod("closedial"));
        assertFalse(core.isHasUiMethod(null));
        assertFalse(core.isHasDataMethod("sendDataApi"));
    }

    @Test
    public void reinvokeNoticeAsksTheServer() {
        Magnet.INSTANCE.login(7);
        mainEntry(new Intent("RE_INVOKE_NOTICE_REQ"), null);
        // Exactly one notice request is recorded for the logged-in user 7.
        assertEquals(1, LiveServer.instance().getNoticeRequests(7));
    }

    @Test
    public void joinChannelJoinsTheGivenChannel() {
        Magnet.INSTANCE.login(7);
        HashMap<String, String> info = new HashMap<>();
        info.put("sid", "100");
        info.put("ssid", "200");
        mainEntry(new Intent("TASK_JOIN_CHANNEL").putExtra("userId", 7L), null); // extras without joinChannelInfo
        // Without a joinChannelInfo map nothing is joined, and the userId extra alone does not
        // pick a channel.
        assertNull(LiveServer.instance().getChannel(7));
        mainEntry(new Intent("TASK_JOIN_CHANNEL").putExtra("joinChannelInfo", info), null);
        // The string values "100" and "200" end up as numeric top and sub channel ids, and the
        // server records that pair for user 7.
        assertEquals(100, ICoreManagerBase.getChannelLinkCore().getCurrentChannelInfo().topSid);
        assertEquals(200, ICoreManagerBase.getChannelLinkCore().getCurrentChannelInfo().subSid);
        assertArrayEquals(new long[]{100, 200}, LiveServer.instance().getChannel(7));
    }

    @Test
    public void queryBookedAnchorsOnlyWhenLoggedInWithAnchors() {
        ISubscribeCore core = ICoreManagerBase.getCore(ISubscribeCore.class);
        Intent query = new Intent("QUERY_BOOK_ANCHOR_BATCH_REQ").putExtra("userId", 7L)
                .putExtra("uidList", new ArrayList<>(Arrays.asList(2L, 3L)));
        // The server already holds user 7's booking of anchor 2, but while logged out the query
        // must not fill the status map.
        LiveServer.instance().bookAnchor(7, 2, true);
        mainEntry(query, null);
        assertFalse(core.getBookAnchorStatus().containsKey(2L));

        Magnet.INSTANCE.login(7);
        mainEntry(query, null);
        Map<Long, Boolean> answer = core.getBookAnchorStatus();
        // Once logged in, booked anchor 2 maps to true and unbooked anchor 3 maps to false.
        assertEquals(Boolean.TRUE, answer.get(2L));
        assertEquals(Boolean.FALSE, answer.get(3L));

        mainEntry(new Intent(query).putExtra("uidList", new ArrayList<Long>()), null);
        // An empty uid list, and below a missing one, must not query again, so the core keeps the
        // very same map object.
        assertSame(answer, core.getBookAnchorStatus());
        query.removeExtra("uidList");
        mainEntry(query, null);
        assertSame(answer, core.getBookAnchorStatus());
    }

    @Test
    public void startNewActivityStartsItAndCountsQrScans() {
        Magnet.INSTANCE.login(7);
        Activity host = Robolectric.buildActivity(PluginHostExample.HostMainActivity.class).setup().get();
        String scan = "com.example.scan.QrCodeScanActivity";
        mainEntry(new Intent("START_NEW_ACTIVITY").putExtra("target_activity", scan), host);
        assertEquals(scan, shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        // Opening the QR scan screen reports one event for user 7, and the expected string is
        // compared exactly as given.
        assertEquals(Arrays.asList("7/53801/0002/{key1=3}"), HiidoSDK.instance().getReportedEvents());

        // With a null activity nothing is started, yet the scan is still counted, so the reported
        // events grow to two.
        mainEntry(new Intent("START_NEW_ACTIVITY").putExtra("target_activity", scan), null);
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals(2, HiidoSDK.instance().getReportedEvents().size());
    }

    @Test
    public void startMainPostsTheEntryEvent() {
        List<PluginEntryEvent> events = new ArrayList<>();
        RxBus.getDefault().register(PluginEntryEvent.class).subscribe(events::add);
        mainEntry(new Intent("START_MAIN"), null);
        assertEquals("88", events.get(0).getPluginId());
        assertTrue(events.get(0).isMainEntry());
    }

    @Test
    public void startH5OpensTheWebScreen() {
        mainEntry(new Intent("START_H5_ACTIVITY").putExtra("target_h5_url", "http://web.example/a"), null);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(JsSupportWebAcitivity.class.getName(), started.getComponent().getClassName());
        // The http URL is handed on as https under the yyweburl extra, and with no activity the
        // screen is started from the application.
        assertEquals("https://web.example/a", started.getStringExtra("yyweburl"));
    }

    @Test
    public void otherActionsGoToTheDelayedTask() {
        List<String> ran = new ArrayList<>();
        // Actions the entry point does not handle itself go to the task registered for them in
        // DelayTaskImpl, which receives the intent.
        DelayTaskImpl.getInstance().registerTask("OPEN_SOMETHING", (activity, intent, parent) -> ran.add(intent.getAction()));
        mainEntry(new Intent("OPEN_SOMETHING"), null);
        assertEquals(Arrays.asList("OPEN_SOMETHING"), ran);

        ShadowLog.clear();
        // An intent with no action is dropped silently: neither the entry point nor DelayTaskImpl
        // logs anything.
        mainEntry(new Intent(), null);
        assertTrue(ShadowLog.getLogsForTag("pluginunionmainEntry").isEmpty());
        assertTrue(ShadowLog.getLogsForTag("DelayTaskImpl").isEmpty());
    }
}
