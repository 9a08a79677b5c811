/*
 * Runs the plug-in's entry point under Robolectric as a host would, and prints what happens.
 * startHost sets the app context, the activity manager, the main activity and the app id,
 * registers the navigation and login APIs and three routes, then registers and initializes the
 * plug-in entry. run logs in if asked, builds an intent from system properties, calls mainEntry,
 * and runs the posted main-thread tasks. It then opens the web page if the plug-in's
 * JsSupportWebAcitivity was started, and prints the server and core state the action left behind.
 */
package com.yy.mobile.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.example.liveservice.LiveServer;
import com.teldafen.mobile.magnet.southpole.Magnet;
import com.yy.android.small.Small;
import com.yy.android.small.pluginbase.IPluginManager;
import com.yy.hiidostatis.api.HiidoSDK;
import com.yy.mobile.RxBus;
import com.yy.mobile.android.arouter.facade.annotation.enums.RouteType;
import com.yy.mobile.android.arouter.launcher.ARouter;
import com.yy.mobile.bizmodel.login.LoginUtil;
import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.model.store.HostStore;
import com.yy.mobile.plugin.PluginEntryEvent;
import com.yy.mobile.plugin.pluginunionmain.PluginEntryPoint;
import com.yy.mobile.ui.activity.GlobalActivityManager;
import com.yy.mobile.ui.common.JsSupportWebAcitivity;
import com.yy.mobile.ui.sharpgirls.WebViewFragment;
import com.yy.mobile.ylink.bridge.CoreApiManager;
import com.yy.mobile.ylink.bridge.coreapi.BaseFragmentApi;
import com.yy.mobile.ylink.bridge.coreapi.NavigationUtilApi;
import com.yymobile.core.ICoreManagerBase;
import com.yymobile.core.subscribe.ISubscribeCore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Does the host app's part and no more: run with
 * {@code mvn -q test -Dtest=PluginHostExample -Daction=START_H5_ACTIVITY -Dextra.target_h5_url=http://web.example/page}.
 * Settings: action, extra.NAME=value (userId is a long, uidList "1,2", joinChannelInfo "sid:1,ssid:2"),
 * uid (log in first), activity=true (hand a host activity to mainEntry).
 */
@RunWith(RobolectricTestRunner.class)
public class PluginHostExample {

    /** The host's main activity. */
    public static class HostMainActivity extends Activity {
    }

    /**
     * The intent actions registered with Small for the plug-in entry in startHost.
     */
    public static final String[] ACTIONS = {"RE_INVOKE_NOTICE_REQ", "TASK_JOIN_CHANNEL", "QUERY_BOOK_ANCHOR_BATCH_REQ",
            "START_NEW_ACTIVITY", "START_MAIN", "START_H5_ACTIVITY"};
    /** The host's start: its context, main activity and APIs, then the plug-in's initialize. */
    public static void startHost() {
        Application app = RuntimeEnvironment.getApplication();
        // Set first, so code that asks BasicConfig for the app context, such as AccountPref or the
        // shake core, gets this application.
        BasicConfig.getInstance().setAppContext(app);
        GlobalActivityManager.INSTANCE.init(app);
        HostStore.INSTANCE.getState().setMainActivityClass(HostMainActivity.class);
        HostStore.INSTANCE.getState().setAppId("example-host");
        // Each navigation starts HostMainActivity from the given activity and carries the tab as a
        // tabId or tabIndex extra, so the printed started intent shows which method was called.
        CoreApiManager.getInstance().registerApi(NavigationUtilApi.class, new NavigationUtilApi() {
            public void toMain(Activity activity) {
                activity.startActivity(new Intent(activity, HostMainActivity.class));
            }

            public void toMainTab(Activity activity, String tabId) {
                activity.startActivity(new Intent(activity, HostMainActivity.class).putExtra("tabId", tabId));
            }

            public void toMainTab(Activity activity, int index) {
                activity.startActivity(new Intent(activity, HostMainActivity.class).putExtra("tabIndex", index));
            }
        });
        // BaseFragmentApi has a single method, so a method reference to LoginUtil.showLoginDialog
        // is enough to implement it.
        CoreApiManager.getInstance().registerApi(BaseFragmentApi.class, LoginUtil::showLoginDialog);
        // Routes by path: the host main activity and two fragment paths backed by the plain
        // support Fragment class.
        ARouter.getInstance().addRoute("/Entrance/MainActivity", HostMainActivity.class, RouteType.ACTIVITY, 0);
        ARouter.getInstance().addRoute("/YY5LiveIndex/Home", android.support.v4.app.Fragment.class, RouteType.FRAGMENT, 0);
        ARouter.getInstance().addRoute("/TinyVideo/Channel", android.support.v4.app.Fragment.class, RouteType.FRAGMENT, 0x02);
        // The entry is registered for ACTIONS, then initialized with an empty plug-in manager,
        // before run calls mainEntry.
        Small.registerEntry(PluginEntryPoint.INSTANCE, ACTIONS);
        PluginEntryPoint.INSTANCE.initialize(new IPluginManager() {
        });
    }

    @Test
    public void run() {
        // Sends Robolectric log output to stdout, so the plug-in's logs appear next to the printed
        // results.
        ShadowLog.stream = System.out;
        startHost();
        String uid = System.getProperty("uid");
        // Logs in before mainEntry, so the action and the final printout use this uid.
        if (uid != null) Magnet.INSTANCE.login(Long.parseLong(uid));
        // Without an action property, the intent's action is null.
        Intent intent = new Intent(System.getProperty("action"));
        for (String key : System.getProperties().stringPropertyNames()) {
            if (!key.startsWith("extra.")) continue;
            // substring(6) drops the "extra." prefix; for example, extra.userId becomes userId.
            String name = key.substring(6), value = System.getProperty(key);
            if (name.equals("userId")) {
                // userId must be a whole number, or parseLong throws and the run fails.
                intent.putExtra(name, Long.parseLong(value));
            } else if (name.equals("uidList")) {
                ArrayList<Long> list = new ArrayList<>();
                // Empty parts are skipped, so "1,2," and "1,,2" both give [1, 2]. The other parts
                // are trimmed and parsed as longs.
                for (String s : value.split(",")) if (!s.isEmpty()) list.add(Long.parseLong(s.trim()));
                intent.putExtra(name, list);
            } else if (name.equals("joinChannelInfo")) {
                HashMap<String, String> map = new HashMap<>();
                // Each part is split at its colon into a key and a value, so "sid:1,ssid:2" gives
                // {sid=1, ssid=2} with string values. A part without a colon throws
                // ArrayIndexOutOfBoundsException.
                for (String kv : value.split(",")) map.put(kv.split(":")[0], kv.split(":")[1]);
                intent.putExtra(name, map);
            } else {
                // Every other extra is put as a String.
                intent.putExtra(name, value);
            }
        }
        // With -Dactivity=true, a fully set-up HostMainActivity is handed to mainEntry; otherwise
        // mainEntry gets null.
        Activity activity = Boolean.getBoolean("activity") ? Robolectric.buildActivity(HostMainActivity.class).setup().get() : null;
        // Prints each event RxBus delivers for Object.class, showing a PluginEntryEvent as its
        // plug-in id and main-entry flag.
        RxBus.getDefault().register(Object.class).subscribe(e -> System.out.println("RxBus event: " + (e instanceof PluginEntryEvent
                ? "PluginEntryEvent(" + ((PluginEntryEvent) e).getPluginId() + ", " + ((PluginEntryEvent) e).isMainEntry() + ")" : e)));
        System.out.println("mainEntry " + intent + " extras=" + intent.getExtras());
        PluginEntryPoint.INSTANCE.mainEntry(intent, activity, null);
        // Runs the main-looper tasks that are due now, such as YYTaskExecutor.postToMainThread
        // posts without a delay, before the started activity is checked. Delayed posts stay
        // queued.
        shadowOf(Looper.getMainLooper()).idle();

        // Looks for the started activity where the start was made from: the activity handed to
        // mainEntry, or the application when none was handed.
        Intent startedIntent = activity != null ? shadowOf(activity).getNextStartedActivity()
                : shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        System.out.println("activity started: " + (startedIntent == null ? "none" : startedIntent + " extras=" + startedIntent.getExtras()));
        // Only a start of JsSupportWebAcitivity goes further, by building that activity from the
        // started intent.
        if (startedIntent != null && startedIntent.getComponent().getClassName().equals(JsSupportWebAcitivity.class.getName())) {
            JsSupportWebAcitivity page = Robolectric.buildActivity(JsSupportWebAcitivity.class, startedIntent).setup().get();
            // Runs the tasks the page's setup posted before its fragment is read.
            shadowOf(Looper.getMainLooper()).idle();
            // Expects the page to hold a WebViewFragment tagged web_content. The cast fails
            // otherwise, and a missing fragment fails at getCurrentUrl.
            WebViewFragment content = (WebViewFragment) page.getSupportFragmentManager().findFragmentByTag("web_content");
            System.out.println("page loaded: " + content.getCurrentUrl());
        }
        long me = LoginUtil.getUid();
        // From here it prints the state the action left: notice requests on the live service for
        // the current uid, the channel core's ids, the latest booking status and the reported
        // statistics.
        System.out.println("server: notices asked by " + me + ": " + LiveServer.instance().getNoticeRequests(me));
        // With ChannelLinkCoreImpl as the core, both ids are 0 when no channel was joined.
        System.out.println("channel core: sid=" + ICoreManagerBase.getChannelLinkCore().getCurrentChannelInfo().topSid
                + " ssid=" + ICoreManagerBase.getChannelLinkCore().getCurrentChannelInfo().subSid);
        System.out.println("subscribe core: booked " + ICoreManagerBase.getCore(ISubscribeCore.class).getBookAnchorStatus());
        System.out.println("statistics: " + HiidoSDK.instance().getReportedEvents());
    }
}
