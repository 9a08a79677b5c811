/*
 * Answers the device module's hardware and identity queries. Identifiers that need a permission
 * (IMEI, IMSI, Wi-Fi MAC) go through answer. There, null means the permission is missing and
 * becomes result 0 with "no permission", while an empty string from the system still counts as
 * result 1. Plain values such as the model, the IPv4 address and the package name are sent as
 * one-key maps with no result field. The imei and mac helpers are public and static and take any
 * Context.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.telephony.TelephonyManager;

import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.JsReply;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.log.MLog;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class DeviceInfo {
    public String deviceMac(IApiModule.IJSCallback callback) {
        return answer(callback, "deviceMac", mac(BasicConfig.getInstance().getAppContext()));
    }

    public String deviceName(IApiModule.IJSCallback callback) {
        return JsReply.reply(callback, Collections.singletonMap("deviceName", Build.MODEL));
    }

    public String imei(IApiModule.IJSCallback callback) {
        return answer(callback, "imei", imei(BasicConfig.getInstance().getAppContext()));
    }

    public String imsi(IApiModule.IJSCallback callback) {
        Context context = BasicConfig.getInstance().getAppContext();
        String imsi = null;
        try {
            // Without READ_PHONE_STATE, imsi stays null and answer reports no permission. A
            // SecurityException thrown despite the check also leaves it null.
            if (granted(context, Manifest.permission.READ_PHONE_STATE)) imsi = orEmpty(telephony(context).getSubscriberId());
        } catch (SecurityException e) {
            MLog.error("DeviceInfo", e);
        }
        return answer(callback, "imsi", imsi);
    }

    public String ipAddress(IApiModule.IJSCallback callback) {
        return JsReply.reply(callback, Collections.singletonMap("ipAddress", ipv4()));
    }

    /**
     * Answers the app's package name under "packageName".
     */
    public String invoke(IApiModule.IJSCallback callback) {
        String name = BasicConfig.getInstance().getAppContext().getPackageName();
        return JsReply.reply(callback, Collections.singletonMap("packageName", name));
    }

    /**
     * The combined map carries no result field.
     */
    public String deviceInfo(IApiModule.IJSCallback callback) {
        Map<String, String> map = new HashMap<>();
        map.put("deviceName", Build.MODEL);
        map.put("manufacturer", Build.MANUFACTURER);
        map.put("systemName", "Android");
        map.put("systemVersion", Build.VERSION.RELEASE);
        return JsReply.reply(callback, map);
    }

    /** null without the permission. */
    public static String imei(Context context) {
        try {
            if (!granted(context, Manifest.permission.READ_PHONE_STATE)) return null;
            TelephonyManager tm = telephony(context);
            // From Android O onwards getImei is used, and getDeviceId before that. A null from
            // either becomes "", so the caller reports result 1 with an empty id.
            return orEmpty(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? tm.getImei() : tm.getDeviceId());
        } catch (SecurityException e) {
            MLog.error("DeviceInfo", e);
            return null;
        }
    }

    /** The Wi-Fi MAC address; null without the permission. */
    public static String mac(Context context) {
        if (!granted(context, Manifest.permission.ACCESS_WIFI_STATE)) return null;
        WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // Reads the current Wi-Fi connection's address; a null address becomes "".
        return orEmpty(wifi.getConnectionInfo().getMacAddress());
    }

    /**
     * Turns a null from the system into "", so that null keeps meaning "no permission" for answer.
     */
    private static String orEmpty(String s) {
        return s == null ? "" : s;
    }

    private static String answer(IApiModule.IJSCallback callback, String key, String value) {
        if (value == null) return JsReply.reply(callback, JsReply.map("result", 0, "msg", "no permission"));
        return JsReply.reply(callback, JsReply.map("result", 1, key, value));
    }

    private static boolean granted(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    private static TelephonyManager telephony(Context context) {
        return (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    }

    private static String ipv4() {
        try {
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(ni.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) return address.getHostAddress();
                }
            }
        } catch (SocketException e) {
            MLog.error("DeviceInfo", e);
        }
        // Empty when no such address exists or the enumeration throws.
        return "";
    }
}
