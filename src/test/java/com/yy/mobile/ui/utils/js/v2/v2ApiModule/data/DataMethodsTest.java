/*
 * Calls the page's "data" JavaScript methods through WebPage and checks the quoted JSON each one
 * returns. It also checks the scripts sent back to the page and what the fake live server and
 * billing services record. setUp resets the shared services, seeds one A/B value, opens a fresh
 * page and leaves any channel; tearDown signs out, so each test begins signed out and outside a
 * channel. Results come back as JSON wrapped in single quotes, and a call given a callback name
 * also calls that function with the same text, which page.lastJs then shows. Failures share one
 * shape, built by fail.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.data;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Bitmap;

import com.example.billing.Billing;
import com.example.liveservice.LiveServer;
import com.teldafen.mobile.magnet.southpole.Magnet;
import com.yy.hiidostatis.api.HiidoSDK;
import com.yy.mobile.ui.common.WebPage;
import com.yy.mobile.ylink.bridge.coreapi.IWebViewEventListener;
import com.yymobile.core.ICoreManagerBase;
import com.yymobile.core.vip.VipController;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Proxy;

@RunWith(RobolectricTestRunner.class)
public class DataMethodsTest {
    private WebPage page;

    @Before
    public void setUp() {
        LiveServer.instance().reset();
        Billing.instance().reset();
        VipController.disposeVipController();
        HiidoSDK.instance().setAbTestValue("btn", "red");
        page = WebPage.open("http://web.example/page");
        // Leaving the channel after opening the page means each test starts outside any channel,
        // as the "not in a channel" failures expect.
        ICoreManagerBase.getChannelLinkCore().quitChannel();
    }

    @After
    public void tearDown() {
        Magnet.INSTANCE.logout();
    }

    /**
     * Every call made here passes the callback name cb, which is why later assertions find cb(...)
     * in lastJs.
     */
    private String data(String method, String json) {
        return page.call("data", method, json, "cb");
    }

    /**
     * fail("missing sid") gives '{"result":0,"msg":"missing sid"}', the exact quoted text a
     * failing method returns.
     */
    private static String fail(String msg) {
        return "'{\"result\":0,\"msg\":\"" + msg + "\"}'";
    }

    @Test
    public void signInValues() {
        assertEquals("'{\"isLogined\":false}'", data("isLogined", ""));
        // Each of these 15 methods must refuse in the same way before sign-in; the method name is
        // the assertion message, so a failing one names itself.
        for (String m : new String[]{"currentLoginUserInfo", "webTicket", "miWebTicket", "deviceData", "followAnchor",
                "batchQueryFollowStatus", "getVipInfo", "weekCardBuySuccess", "isShowDiamond", "queryFreeGift",
                "checkinStatus", "turnTableLottery", "sendGift", "sendGiftInPaid", "setChickenRecordShow"}) {
            assertEquals(m, fail("not logged in"), data(m, "{}"));
        }
        Magnet.INSTANCE.login(7);
        assertEquals("'{\"isLogined\":true}'", data("isLogined", ""));
        assertEquals("'{\"uid\":7}'", data("myUid", ""));
        assertEquals("'{\"imid\":7}'", data("myImid", ""));
        // After signing in as 7, the user values all follow from that uid: uid and imid 7, web
        // ticket web-7 and device data device-7.
        assertEquals("'{\"result\":1,\"uid\":7,\"imid\":7}'", data("currentLoginUserInfo", ""));
        assertEquals("'{\"result\":1,\"ticket\":\"web-7\"}'", data("webTicket", ""));
        assertEquals("'{\"result\":1,\"ticket\":\"otp-example-host-7\"}'", data("miWebTicket", ""));
        assertEquals("'{\"result\":1,\"deviceData\":\"device-7\"}'", data("deviceData", ""));
        // The synchronous result of the last call also reached the page through its cb callback.
        assertEquals("cb('{\"result\":1,\"deviceData\":\"device-7\"}')", page.lastJs());
    }

    @Test
    public void channelJoinIdsAndVideo() {
        // joinChannel needs a sid, and videoPlayCtrl needs a channel.
        assertEquals(fail("missing sid"), data("joinChannel", "{}"));
        assertEquals(fail("not in a channel"), data("videoPlayCtrl", "{\"play\":false}"));
        // Channel 100 is seeded with top asid 55 and uid 9 in its mic queue, which the getters
        // below report back.
        LiveServer.instance().setChannelAsid(100, 55);
        LiveServer.instance().joinMicQueue(100, 9);
        assertEquals("'{\"result\":1}'", data("joinChannel", "{\"sid\":100,\"ssid\":200,\"source\":\"banner\"}"));
        // Joining recorded sid 100 with sub channel 200 as the server's first channel; the source
        // banner is kept for getChannelSource.
        assertArrayEquals(new long[]{100, 200}, LiveServer.instance().getChannel(0));
        assertEquals("'{\"topASid\":55}'", data("getChannelTopASid", ""));
        assertEquals("'{\"topSid\":100}'", data("getChannelTopSid", ""));
        assertEquals("'{\"subSid\":200}'", data("getChannelSubSid", ""));
        assertEquals("'{\"topMicUid\":9}'", data("getChannelTopMicUid", ""));
        assertEquals("'{\"source\":\"banner\"}'", data("getChannelSource", ""));
        assertEquals(fail("missing play"), data("videoPlayCtrl", "{}"));
        assertEquals("'{\"result\":1,\"play\":false}'", data("videoPlayCtrl", "{\"play\":false}"));
        assertEquals("'{\"result\":1}'", data("quitChannel", ""));
        // After quitChannel the top sid reads 0 again.
        assertEquals("'{\"topSid\":0}'", data("getChannelTopSid", ""));
    }

    @Test
    public void channelCommandsReachRegisteredPages() {
        Magnet.INSTANCE.login(7);
        // Registering a command needs a channel, and sendCommand needs a command name.
        assertEquals(fail("not in a channel"), data("registerCommand", "{\"command\":\"turnTableLottery\"}"));
        assertEquals(fail("missing command"), data("sendCommand", "{}"));
        data("joinChannel", "{\"sid\":100}");
        // respondId r groups the registration so it can be removed by that id later, and onCmd is
        // the page function that receives the command.
        assertEquals("'{\"result\":1}'", page.call("data", "registerCommand", "{\"command\":\"turnTableLottery\",\"respondId\":\"r\"}", "onCmd"));
        assertEquals("'{\"result\":1}'", page.call("data", "turnTableLottery", "{\"prize\":1}", ""));
        // The lottery call is passed to onCmd with its JSON as an escaped string under data, and
        // is also sent to the server.
        assertEquals("onCmd('{\"command\":\"turnTableLottery\",\"data\":\"{\\\"prize\\\":1}\"}')", page.lastJs());
        assertEquals("'{\"result\":1}'", data("grabChestResultWebView", "{\"chest\":3}"));
        assertEquals("'{\"result\":1,\"count\":1}'", data("unRegisterAllCommandWithRespondID", "{\"respondId\":\"r\"}"));
        // lastJs still shows the unregister answer, so after unregistering, sendCommand called no
        // page function and only reached the server, with empty data.
        page.call("data", "sendCommand", "{\"command\":\"turnTableLottery\"}", "");
        assertEquals("cb('{\"result\":1,\"count\":1}')", page.lastJs());
        // Each server record reads uid, channel, sid, command and data; grabChestResultWebView is
        // sent as grabChestResult.
        assertEquals("[7/channel/100/turnTableLottery/{\"prize\":1}, 7/channel/100/grabChestResult/{\"chest\":3}, 7/channel/100/turnTableLottery/]",
                LiveServer.instance().getReceived().toString());
    }

    @Test
    public void serverBroadcastsReachSubscribersUntilUnsubscribed() {
        assertEquals(fail("missing type"), data("subscribeServerApi", "{}"));
        // onPush becomes the subscriber for type 3100, and broadcasts of that type reach it once
        // queued work runs.
        assertEquals("'{\"result\":1}'", page.call("data", "subscribeServerApi", "{\"type\":\"3100\"}", "onPush"));
        LiveServer.instance().broadcast("3100", "hi");
        WebPage.idle();
        assertEquals("onPush('{\"type\":\"3100\",\"data\":\"hi\"}')", page.lastJs());
        // sendDataApi goes to the server; with no one signed in its record starts with 0, where
        // the signed-in tests show 7.
        assertEquals("'{\"result\":1}'", data("sendDataApi", "{\"type\":\"3100\",\"data\":\"ask\"}"));
        assertEquals("'{\"result\":1}'", data("unSubscribeServerApi", "{\"type\":\"3100\"}"));
        LiveServer.instance().broadcast("3100", "again");
        WebPage.idle();
        // The broadcast after unsubscribing produced no script: lastJs is still the cb answer to
        // unSubscribeServerApi.
        assertEquals("cb('{\"result\":1}')", page.lastJs());
        assertEquals("[0/3100/ask]", LiveServer.instance().getReceived().toString());
    }

    @Test
    public void onePageClosingLeavesTheOtherPagesSubscription() {
        page.call("data", "subscribeServerApi", "{\"type\":\"3100\"}", "onPush");
        // A second page subscribes to the same type, and both pages get the broadcast, each on its
        // own callback.
        WebPage other = page.openAnother("http://web.example/other");
        other.call("data", "subscribeServerApi", "{\"type\":\"3100\"}", "onOther");
        LiveServer.instance().broadcast("3100", "both");
        WebPage.idle();
        assertEquals("onOther('{\"type\":\"3100\",\"data\":\"both\"}')", other.lastJs());
        assertEquals("onPush('{\"type\":\"3100\",\"data\":\"both\"}')", page.lastJs());
        // Destroying the second page through its activity lifecycle must drop only that page's
        // subscription, so the first page keeps receiving.
        other.controller.pause().stop().destroy();
        LiveServer.instance().broadcast("3100", "hi");
        WebPage.idle();
        assertEquals("onPush('{\"type\":\"3100\",\"data\":\"hi\"}')", page.lastJs());
    }

    @Test
    public void followsAndPrivilegesFromServer() {
        Magnet.INSTANCE.login(7);
        // followAnchor needs a uid and batchQueryFollowStatus needs uids; the status comes back as
        // a map keyed by uid, while the V2 method returns a list of uid and follow pairs.
        assertEquals(fail("missing uid"), data("followAnchor", "{}"));
        assertEquals("'{\"result\":1,\"uid\":2,\"follow\":true}'", data("followAnchor", "{\"uid\":2}"));
        assertEquals(fail("missing uids"), data("batchQueryFollowStatus", "{}"));
        assertEquals("'{\"result\":1,\"status\":{\"2\":true,\"3\":false}}'", data("batchQueryFollowStatus", "{\"uids\":[2,3]}"));
        assertEquals("'{\"result\":1,\"list\":[{\"uid\":2,\"follow\":true},{\"uid\":3,\"follow\":false}]}'",
                data("batchQueryFollowStatusV2", "{\"uids\":[2,3]}"));
        // Server seeds for uid 7: VIP grade 2, 5 diamonds, free gift 12 with count 3, and a
        // check-in, all read back by the calls below.
        LiveServer.instance().setVipGrade(7, 2);
        LiveServer.instance().addDiamonds(7, 5);
        LiveServer.instance().grantFreeGift(7, 12, 3);
        LiveServer.instance().checkIn(7);
        assertEquals("'{\"result\":1,\"uid\":7,\"grade\":2,\"isVip\":true}'", data("getVipInfo", ""));
        LiveServer.instance().setVipGrade(7, 3); // kept until the page says a week card was bought
        assertEquals("'{\"result\":1,\"uid\":7,\"grade\":2,\"isVip\":true}'", data("getVipInfo", ""));
        // weekCardBuySuccess refreshes the kept VIP info and so returns grade 3.
        assertEquals("'{\"result\":1,\"uid\":7,\"grade\":3,\"isVip\":true}'", data("weekCardBuySuccess", ""));
        assertEquals("'{\"result\":1,\"show\":true,\"diamonds\":5}'", data("isShowDiamond", ""));
        assertEquals("'{\"result\":1,\"gifts\":{\"12\":3}}'", data("queryFreeGift", ""));
        assertEquals("'{\"result\":1,\"checkedIn\":true}'", data("checkinStatus", ""));
    }

    @Test
    public void giftsAreSentOnlyWhenPaid() {
        Magnet.INSTANCE.login(7);
        // sendGift needs a channel and a giftId.
        assertEquals(fail("not in a channel"), data("sendGift", "{\"giftId\":12}"));
        data("joinChannel", "{\"sid\":100}");
        assertEquals(fail("missing giftId"), data("sendGift", "{}"));
        // Without payment, sendGift answers notpaid with a new order id that starts with gift-7-,
        // carrying the signed-in uid.
        assertTrue(data("sendGift", "{\"giftId\":12,\"amount\":20}").startsWith("'{\"result\":0,\"msg\":\"notpaid\",\"orderId\":\"gift-7-"));
        assertEquals(fail("missing orderId"), data("sendGiftInPaid", "{}"));
        assertEquals("'{\"result\":0,\"msg\":\"notpaid\",\"orderId\":\"o1\"}'", data("sendGiftInPaid", "{\"orderId\":\"o1\",\"giftId\":12}"));
        // The billing fake is set to answer PAID and order o1 is paid for 20, so the next
        // sendGiftInPaid for o1 succeeds and sends one gift record to channel 100 with num 2 and
        // the order id.
        Billing.instance().setAnswer(Billing.PAID);
        Billing.instance().pay(7, "h5", "o1", 20);
        assertEquals("'{\"result\":1}'", data("sendGiftInPaid", "{\"orderId\":\"o1\",\"giftId\":12,\"num\":2}"));
        assertEquals("[7/channel/100/gift/{\"uid\":7,\"giftId\":12,\"num\":2,\"orderId\":\"o1\"}]", LiveServer.instance().getReceived().toString());
    }

    @Test
    public void pageBusAndKeptData() throws Exception {
        // transmitData succeeds even when no listener is set.
        assertEquals("'{\"result\":1}'", data("transmitData", "{\"act\":0}")); // no listener yet
        String[] acted = new String[1];
        // A dynamic proxy stands in for the listener: it keeps the first argument of onActWebData,
        // and returns false for boolean methods and null for the rest.
        page.content().setWebViewEventLister((IWebViewEventListener) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[]{IWebViewEventListener.class}, (p, m, a) -> {
                    if (m.getName().equals("onActWebData")) acted[0] = (String) a[0];
                    return m.getReturnType() == boolean.class ? false : null;
                }));
        assertEquals("'{\"result\":1}'", data("transmitData", "{\"act\":1}"));
        assertEquals("{\"act\":1}", acted[0]);
        // webBusCallBack stores event e1 in the content's events map with onBus as its callback;
        // webBusInvoke then reports how many callbacks it reached, 1 here and 0 after
        // webBusUnRegister.
        assertEquals("'{\"result\":1}'", page.call("data", "webBusCallBack", "{\"eventId\":\"e1\"}", "onBus"));
        assertTrue(page.content().events.containsKey("e1"));
        assertEquals("'{\"result\":1,\"count\":1}'", page.call("data", "webBusInvoke", "{\"eventId\":\"e1\",\"data\":\"hello\"}", ""));
        assertEquals("onBus('{\"eventId\":\"e1\",\"data\":\"hello\"}')", page.lastJs());
        assertEquals("'{\"result\":1}'", data("webBusUnRegister", "{\"eventId\":\"e1\"}"));
        assertEquals("'{\"result\":1,\"count\":0}'", data("webBusInvoke", "{\"eventId\":\"e1\"}"));
        // webBusSendYYP goes to the server as 0/t/d, with no one signed in.
        assertEquals("'{\"result\":1}'", data("webBusSendYYP", "{\"type\":\"t\",\"data\":\"d\"}"));
        assertEquals("[0/t/d]", LiveServer.instance().getReceived().toString());
        // persistWebData needs a key.
        assertEquals(fail("missing key"), data("persistWebData", "{}"));
        data("persistWebData", "{\"key\":\"k\",\"value\":\"v\"}");
        assertEquals("'{\"result\":1,\"key\":\"k\",\"value\":\"v\"}'", data("getWebDataFromDisk", "{\"key\":\"k\"}"));
        page.content().mWebCacheBundle.clear(); // the page's copy is gone, the disk's is kept
        assertEquals("'{\"result\":1,\"key\":\"k\",\"value\":\"v\"}'", data("getWebDataFromDisk", "{\"key\":\"k\"}"));
        // Chicken record display defaults to true; setChickenRecordShow needs a signed-in user,
        // hence the login.
        assertEquals("'{\"show\":true}'", data("getChickenRecordShow", ""));
        Magnet.INSTANCE.login(7);
        data("setChickenRecordShow", "{\"show\":false}");
        assertEquals("'{\"show\":false}'", data("getChickenRecordShow", ""));
        // getAbTestValue reads the value seeded in setUp, and a key with no value fails with "no
        // value".
        assertEquals("'{\"result\":1,\"key\":\"btn\",\"value\":\"red\"}'", data("getAbTestValue", "{\"key\":\"btn\"}"));
        assertEquals(fail("no value"), data("getAbTestValue", "{\"key\":\"size\"}"));
        // pluginunionmain is reported loaded and an unknown plug-in id is not.
        assertEquals("'{\"result\":1,\"loaded\":true}'", data("isPluginLoaded", "{\"pluginId\":\"pluginunionmain\"}"));
        assertEquals("'{\"result\":1,\"loaded\":false}'", data("isPluginLoaded", "{\"pluginId\":\"other\"}"));
        File png = new File(RuntimeEnvironment.getApplication().getCacheDir(), "a.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // With no cached images toThumbnailBase64 fails; after setClientCacheForWeb with one PNG
        // path and type 3, it returns type 3 with a thumbnail for that file.
        assertEquals(fail("no thumbnails"), data("toThumbnailBase64", "{}"));
        page.content().setClientCacheForWeb(new String[]{png.getPath()}, 3);
        String thumbs = data("toThumbnailBase64", "{}");
        assertTrue(thumbs, thumbs.startsWith("'{\"result\":1,\"type\":3,\"data\":[{\"localFileName\":\"" + png.getPath() + "\",\"thumbnail\":\"iVBOR"));
    }

    @Test
    public void deviceValuesNeedPermissions() {
        // IMEI and MAC need READ_PHONE_STATE and ACCESS_WIFI_STATE; once both are granted, each
        // returns result 1 with its value.
        assertEquals(fail("no permission"), data("getImei", ""));
        assertEquals(fail("no permission"), data("getMac", ""));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_WIFI_STATE);
        assertTrue(data("getImei", "").startsWith("'{\"result\":1,\"imei\":"));
        assertTrue(data("getMac", "").startsWith("'{\"result\":1,\"mac\":"));
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // With notifications disabled, the page reads enabled false and postNotification refuses;
        // once they are enabled, content is required and the first post gets id 1.
        shadowOf(nm).setNotificationsEnabled(false);
        assertEquals("'{\"enabled\":false}'", data("getNotificationPermission", ""));
        assertEquals(fail("no permission"), data("postNotification", "{\"content\":\"hi\"}"));
        shadowOf(nm).setNotificationsEnabled(true);
        assertEquals(fail("missing content"), data("postNotification", "{}"));
        assertEquals("'{\"result\":1,\"id\":1}'", data("postNotification", "{\"title\":\"T\",\"content\":\"hi\"}"));
        // The posted content is expected in the notification's android.text extra.
        assertEquals("hi", shadowOf(nm).getAllNotifications().get(0).extras.getString("android.text"));
    }
}
