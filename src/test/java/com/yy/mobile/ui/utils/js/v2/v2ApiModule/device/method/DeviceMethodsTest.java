/*
 * Robolectric tests drive the JavaScript bridge's device module through a WebPage harness and
 * compare each quoted JSON answer, and sometimes the last JavaScript the page ran. Each
 * permission-guarded method is called once without grants, to see the no-permission answer, and
 * again after the shadow application grants the permission. For audio, startRecordAudio must come
 * before stopRecordAudio, and the recording reaches the page later, so that test polls.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.telephony.TelephonyManager;
import android.util.Base64;

import com.yy.mobile.ui.common.WebPage;
import com.yy.mobile.ui.utils.AudioRecoder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class DeviceMethodsTest {
    /**
     * Expected answer when a permission is missing; the single quotes are part of the returned
     * string, as in the other answers compared here.
     */
    private static final String NO_PERMISSION = "'{\"result\":0,\"msg\":\"no permission\"}'";
    private WebPage page;

    @Before
    public void setUp() {
        page = WebPage.open("http://web.example/page");
    }

    /**
     * Calls a device method with an empty parameter and the callback name cb.
     */
    private String device(String method) {
        return page.call("device", method, "", "cb");
    }

    @Test
    public void deviceIdsNeedPhoneAndWifiPermissions() {
        assertEquals(NO_PERMISSION, device("imei"));
        assertEquals(NO_PERMISSION, device("imsi"));
        assertEquals(NO_PERMISSION, device("deviceMac"));
        // Granting both permissions and filling in the telephony shadow's values is what turns the
        // result 0 answers into result 1 answers with these values.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_WIFI_STATE);
        TelephonyManager tm = (TelephonyManager) RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(tm).setImei("860000000000001");
        shadowOf(tm).setSubscriberId("460001234567890");
        shadowOf(tm).setSimOperator("46000");
        assertEquals("'{\"result\":1,\"imei\":\"860000000000001\"}'", device("imei"));
        assertEquals("'{\"result\":1,\"imsi\":\"460001234567890\"}'", device("imsi"));
        // Only the prefix is checked, since the test does not set the MAC value.
        assertTrue(device("deviceMac").startsWith("'{\"result\":1,\"deviceMac\":"));
        assertEquals("'{\"carrier\":\"46000\"}'", device("carrier"));
        // The cb callback runs with the same quoted string that the call returned.
        assertEquals("cb('{\"carrier\":\"46000\"}')", page.lastJs());
    }

    @Test
    public void applicationValues() {
        assertEquals("'{\"appId\":\"example-host\"}'", device("getAppId"));
        assertEquals("'{\"environment\":\"Online\"}'", device("environment"));
        // Setting env.uri to Test switches the answer from Online to Preview, and clearing it
        // keeps other tests unaffected.
        System.setProperty("env.uri", "Test");
        assertEquals("'{\"environment\":\"Preview\"}'", device("environment"));
        System.clearProperty("env.uri");
        String hdid = device("hdid");
        // hdid must be 32 lowercase hex characters and must stay the same on a second call.
        assertTrue(hdid, hdid.matches("'\\{\"hdid\":\"[0-9a-f]{32}\"\\}'"));
        assertEquals(hdid, device("hdid"));
        assertEquals("'{\"isMobileYY\":true}'", device("isMobileYY"));
        assertEquals("'{\"mpClientId\":\"\"}'", device("mpClientId"));
        System.setProperty("spdt.flavor", "MEIPAI");
        assertEquals("'{\"mpClientId\":\"yymandmeipai\"}'", device("mpClientId"));
        System.clearProperty("spdt.flavor");
    }

    @Test
    public void recordedAudioReachesPageAsBase64() throws Exception {
        assertEquals(NO_PERMISSION, device("startRecordAudio"));
        assertEquals("'{\"result\":0,\"msg\":\"not recording\"}'", device("stopRecordAudio"));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        assertEquals("'{\"result\":1}'", device("startRecordAudio"));
        assertTrue(AudioJS.isRecording);
        try (FileOutputStream out = new FileOutputStream(AudioRecoder.getInstanse().getFilePath())) {
            out.write(new byte[]{1, 2, 3}); // what the recorder wrote
        }
        // Stop is called with an empty callback name; the page gets the audio through
        // speechRecordAudio, with len 3 and the Base64 of the three bytes.
        assertEquals("'{\"result\":1}'", page.call("device", "stopRecordAudio", "", ""));
        String expected = "javascript:speechRecordAudio({\"code\":0,\"len\":3,\"speech\":\"" + Base64.encodeToString(new byte[]{1, 2, 3}, Base64.NO_WRAP) + "\"})";
        // The result is delivered asynchronously, so the loop waits up to 100 rounds of 20 ms and
        // runs pending looper tasks in each round.
        for (int i = 0; i < 100 && !expected.equals(page.lastJs()); i++) {
            Thread.sleep(20);
            WebPage.idle();
        }
        assertEquals(expected, page.lastJs());
    }
}
