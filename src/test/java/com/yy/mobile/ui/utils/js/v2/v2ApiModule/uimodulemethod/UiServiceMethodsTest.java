/*
 * Robolectric tests cover the ui methods that reach the account, payment, sharing, picture, shake
 * and live-room services, each through a WebPage opened on a test URL. Login state lives in
 * Magnet.INSTANCE and is logged out after every test. The LiveServer and Billing singletons are
 * reset before each test because their recorded reports, feedbacks, room states and payment
 * answers are shared. A method that needs login answers result 0 with not logged in and shows a
 * LoginDialog until Magnet.INSTANCE.login runs. Results are read from returned strings, lastJs,
 * lastUrl, dialogs, started intents and RxBus events.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;
import android.widget.TextView;

import com.example.billing.Billing;
import com.example.liveservice.LiveServer;
import com.teldafen.mobile.magnet.southpole.LoginDialog;
import com.teldafen.mobile.magnet.southpole.Magnet;
import com.yy.mobile.RxBus;
import com.yy.mobile.ui.common.JsSupportWebAcitivity;
import com.yy.mobile.ui.common.WebPage;
import com.yy.mobile.ui.profile.PhotoComponentImpl;
import com.yy.mobile.ui.utils.NavigationUtils;
import com.yymobile.core.ICoreManagerBase;
import com.yymobile.core.shake.IShakeCore;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class UiServiceMethodsTest {
    private static final String URL = "http://web.example/page";

    @Before
    public void setUp() {
        LiveServer.instance().reset();
        Billing.instance().reset();
    }

    @After
    public void tearDown() {
        Magnet.INSTANCE.logout();
    }

    /**
     * Builds a quoted success answer with extra fields appended; for example, ok(",\"on\":false")
     * gives '{"result":1,"on":false}'.
     */
    private static String ok(String more) {
        return "'{\"result\":1" + more + "}'";
    }

    /**
     * Pops the next intent the page's activity started, so each call consumes one intent.
     */
    private static Intent nextStarted(WebPage page) {
        return shadowOf(page.activity).getNextStartedActivity();
    }

    @Test
    public void signIn() {
        WebPage page = WebPage.open(URL);
        assertEquals(ok(""), page.call("ui", "showLoginDialog", "{}", "cb"));
        assertTrue(ShadowDialog.getLatestDialog() instanceof LoginDialog);
        ShadowDialog.getLatestDialog().dismiss();
        // Without login, txCerticate refuses and shows the login dialog again.
        assertEquals("'{\"result\":0,\"message\":\"not logged in\"}'", page.call("ui", "txCerticate", "{}", "cb"));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        Magnet.INSTANCE.login(7);
        // After login(7), the uid, channel id and tokens all come from uid 7, and getSugToken
        // answers unquoted.
        assertEquals("'{\"uid\":7}'", page.call("ui", "miuid", "", "cb"));
        assertEquals("cb('{\"uid\":7}')", page.lastJs());
        // A null callback name still returns the answer.
        assertEquals("'{\"channelid\":7}'", page.call("ui", "channelid", "", null));
        assertEquals(ok(",\"token\":\"web-7\""), page.call("ui", "mitoken", "", null));
        assertEquals("{\"result\":1,\"token\":\"token-yymand-7\"}", page.call("ui", "getSugToken", "", null));
        page.call("ui", "txCerticate", "{}", "cb");
        // Certification opens a web page whose URL carries the uid, and bind phone opens one whose
        // URL carries a ticket for the same uid.
        assertTrue(nextStarted(page).getStringExtra("yyweburl").contains("yyuid=7"));
        page.call("ui", "openBindPhone", "{}", "cb");
        assertTrue(nextStarted(page).getStringExtra("yyweburl").contains("ticket=otp-yymand-7"));

        // Result 0 is echoed back and the page stays open; result 1 logs out and finishes the
        // activity.
        assertEquals("'{\"result\":0}'", page.call("ui", "onModifyPasswordResult", "{\"result\":0}", "cb"));
        assertFalse(page.activity.isFinishing());
        page.call("ui", "onModifyPasswordResult", "{\"result\":1}", "cb");
        assertFalse(Magnet.INSTANCE.isLogined());
        assertTrue(page.activity.isFinishing());
    }

    @Test
    public void payAnswersNotPaid() {
        WebPage page = WebPage.open(URL);
        assertEquals("'{\"result\":0,\"message\":\"not logged in\"}'", page.call("ui", "payByAli", "{\"orderId\":\"o1\"}", "cb"));
        assertTrue(ShadowDialog.getLatestDialog() instanceof LoginDialog);

        Magnet.INSTANCE.login(7);
        // Billing has just been reset and answers not paid, so both the payment call and the
        // status call report notpaid for o1.
        assertEquals(ok(",\"orderId\":\"o1\",\"status\":\"notpaid\""), page.call("ui", "payByWX", "{\"orderId\":\"o1\",\"amount\":5}", "cb"));
        assertEquals("'{\"result\":0,\"message\":\"orderId missing\"}'", page.call("ui", "onUnionPayByH5OrderId", "{}", "cb"));
        assertEquals(ok(",\"orderId\":\"o1\",\"status\":\"notpaid\""), page.call("ui", "onOrderStatusChange", "{\"orderId\":\"o1\"}", "cb"));
        assertEquals(ok(",\"balance\":0"), page.call("ui", "hjbCallSuccess", "{}", "cb"));
        // With Billing answering paid, paying o2 for amount 3 raises the balance in hjbCallSuccess
        // from 0 to 3; the answer is then set back to not paid for the calls below.
        Billing.instance().setAnswer(Billing.PAID);
        page.call("ui", "gotoPayOneOrder", "{\"orderId\":\"o2\",\"amount\":3}", null);
        assertEquals(ok(",\"balance\":3"), page.call("ui", "hjbCallSuccess", "{}", "cb"));
        Billing.instance().setAnswer(Billing.NOT_PAID);

        // balanceTipDialog true shows a dialog whose message is the not-paid text.
        page.call("ui", "onShortCutPayDialog", "{\"balance\":2,\"balanceTipDialog\":true}", "cb");
        assertEquals("未支付", ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        assertEquals(ok(""), page.call("ui", "openChargePage", "", "cb"));
        // openChargePage returns result 1 at once, while cb receives the status, notpaid here.
        assertEquals("cb(" + ok(",\"status\":\"notpaid\"") + ")", page.lastJs());

        // The answer depends on whether the package installed below is present: result 0 before
        // and result 1 after.
        assertEquals("'{\"result\":0}'", page.call("ui", "isSupportWXPay", "", "cb"));
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);
        assertEquals(ok(""), page.call("ui", "isSupportWXPay", "", "cb"));
    }

    @Test
    public void shareReportAndFeedback() {
        WebPage page = WebPage.open(URL);
        // share needs text or a url; with both it starts a chooser wrapping a send intent whose
        // text is the text, a space and the url.
        assertEquals("'{\"result\":0,\"message\":\"nothing to share\"}'", page.call("ui", "share", "{}", "cb"));
        page.call("ui", "share", "{\"text\":\"Look\",\"url\":\"https://web.example/a\"}", "cb");
        Intent chooser = nextStarted(page);
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Look https://web.example/a", send.getStringExtra(Intent.EXTRA_TEXT));
        // cb fires only when the chooser's result comes back to the activity.
        shadowOf(page.activity).receiveResult(chooser, Activity.RESULT_OK, null);
        WebPage.idle();
        assertEquals("cb(" + ok("") + ")", page.lastJs());

        Magnet.INSTANCE.login(7);
        page.call("ui", "showReportView", "{\"target\":\"42\"}", "cb");
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Item 2 files a report recorded as reporter/target/reason, here uid 7 and target 42.
        shadowOf(dialog).clickOnItem(2);
        assertEquals("[7/42/广告骚扰]", LiveServer.instance().getReports().toString());

        // The feedback page is opened through NavigationUtils.toFeedBack; empty content answers
        // result 0 and keeps the page open, while real content is recorded with uid and client tag
        // and then the page finishes.
        WebPage feedback = WebPage.open(host -> NavigationUtils.toFeedBack(host, "yymand"));
        assertEquals("'{\"result\":0}'", feedback.call("ui", "submitFeedBack", "{}", null));
        assertFalse(feedback.activity.isFinishing());
        assertEquals(ok(""), feedback.call("ui", "submitFeedBack", "{\"content\":\"slow\"}", null));
        assertEquals("[7/yymand/slow]", LiveServer.instance().getFeedbacks().toString());
        assertTrue(feedback.activity.isFinishing());
    }

    @Test
    public void picturesReachThePage() throws Exception {
        WebPage page = WebPage.open(URL);
        // The picker is refused without a type; type 2 opens the photo picker with camera set.
        assertEquals("'{\"result\":0}'", page.call("ui", "openCameraOrAlbum", "{}", "cb"));
        page.call("ui", "openCameraOrAlbum", "{\"type\":2}", "cb");
        Intent picker = nextStarted(page);
        assertEquals(PhotoComponentImpl.ACTION_PICK_PHOTO, picker.getAction());
        assertTrue(picker.getBooleanExtra("camera", false));
        File png = File.createTempFile("pic", ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Returning the PNG path under portrait_clip_key sends unifiedResultToWeb with type 2,
        // code 1 and the file name; delivery is asynchronous, so the loop polls for up to about
        // two seconds.
        shadowOf(page.activity).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("portrait_clip_key", png.getPath()));
        for (int i = 0; i < 100 && !page.lastUrl().contains("unifiedResultToWeb"); i++) {
            Thread.sleep(20);
            WebPage.idle();
        }
        assertTrue(page.lastUrl().contains("unifiedResultToWeb('2','{\"code\":1") && page.lastUrl().contains(png.getName()));

        page.call("ui", "openCameraOrAlbumForUrl", "", "cb");
        // Item 1 of the camera-or-album dialog starts the picker with camera false.
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(1);
        assertFalse(shadowOf(page.activity).getNextStartedActivityForResult().intent.getBooleanExtra("camera", true));
    }

    @Test
    public void shakeEventsReachThePage() {
        WebPage page = WebPage.open(URL);
        // enableShakeService answers result 0 until an accelerometer is present, and its answers
        // are unquoted.
        assertEquals("{\"result\":0}", page.call("ui", "enableShakeService", "{\"mode\":\"oneTime\"}", "cb"));
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        ShadowSensorManager shadowSensors = shadowOf(sensors);
        shadowSensors.addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        assertEquals("{\"result\":1}", page.call("ui", "enableShakeService", "{\"mode\":\"oneTime\"}", "cb"));
        // A z reading of 30 starts a shake, and a 9.8 reading one second later ends it; the page
        // gets each one through its URL.
        shadowSensors.sendSensorEventToListeners(event(30, 0));
        assertTrue(page.lastUrl(), page.lastUrl().contains("onShakeStartEvent"));
        shadowSensors.sendSensorEventToListeners(event(9.8f, 1_000_000_000L));
        assertTrue(page.lastUrl(), page.lastUrl().contains("onShakeEndEvent"));

        // After startMonitor, another strong reading is counted through onShakeCountEvent.
        assertEquals(ok(""), page.call("ui", "startMonitor", "{}", "cb"));
        shadowSensors.sendSensorEventToListeners(event(30, 2_000_000_000L));
        assertEquals("javascript: onShakeCountEvent()", page.lastJs());
        // Switching the service off is echoed back and shows in the shake core.
        assertEquals(ok(",\"on\":false"), page.call("ui", "switchShakeService", "{\"on\":false}", "cb"));
        assertFalse(ICoreManagerBase.getCore(IShakeCore.class).isTurnShakeOn());
    }

    /**
     * Builds an accelerometer event with only the z axis set, with its timestamp in nanoseconds.
     */
    private static SensorEvent event(float z, long timestampNs) {
        return SensorEventBuilder.newBuilder().setSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER))
                .setValues(new float[]{0, 0, z}).setTimestamp(timestampNs).build();
    }

    @Test
    public void liveRoom() {
        WebPage page = WebPage.open(URL);
        List<LiveRoom.Event> told = new ArrayList<>();
        // Collects the LiveRoom.Event objects posted on the bus, to check what the live-room
        // methods forward.
        RxBus.getDefault().register(LiveRoom.Event.class).subscribe(told::add);
        // Before any launch there is no video mode, and a launch without sid is refused.
        assertEquals("'{\"result\":0}'", page.call("ui", "getCurrentVideoMode", "", "cb"));
        assertEquals("'{\"result\":0,\"message\":\"sid missing\"}'", page.call("ui", "launchLivePlugin", "{}", "cb"));

        assertEquals(ok(""), page.call("ui", "launchLivePlugin", "{\"sid\":\"100\",\"ssid\":\"200\"}", "cb"));
        // Launching with sid 100 and ssid 200 sets the current channel's subSid to 200, and the
        // later queries read the room state stored for sid 100.
        assertEquals(200, ICoreManagerBase.getChannelLinkCore().getCurrentChannelInfo().subSid);
        LiveServer.instance().setRoomState(100, "videoMode", "3");
        LiveServer.instance().setRoomState(100, "live", "true");
        assertEquals(ok(",\"videoMode\":\"3\""), page.call("ui", "getCurrentVideoMode", "", "cb"));
        assertEquals("{\"result\":1,\"live\":\"true\"}", page.call("ui", "checkOpenLive", "", "cb"));
        assertEquals("'{\"result\":0}'", page.call("ui", "isMinLive", "", "cb"));

        assertEquals(ok(""), page.call("ui", "onCompetitionAction", "{\"action\":\"open\"}", "cb"));
        page.call("ui", "setLiveRoomTip", "{\"tip\":\"hi\"}", null);
        // onCompetitionAction and setLiveRoomTip each post one event in call order, carrying the
        // method name and the raw parameter.
        assertEquals(2, told.size());
        assertEquals("onCompetitionAction", told.get(0).getMethod());
        assertEquals("{\"tip\":\"hi\"}", told.get(1).getParam());
    }
}
