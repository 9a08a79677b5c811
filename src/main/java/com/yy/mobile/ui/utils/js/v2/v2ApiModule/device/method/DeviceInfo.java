package com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method;

import android.os.Build;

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
        return null;
    }

    public String deviceName(IApiModule.IJSCallback callback) {
        return JsReply.reply(callback, Collections.singletonMap("deviceName", Build.MODEL));
    }

    public String imei(IApiModule.IJSCallback callback) {
        return null;
    }

    public String imsi(IApiModule.IJSCallback callback) {
        return null;
    }

    public String ipAddress(IApiModule.IJSCallback callback) {
        return JsReply.reply(callback, Collections.singletonMap("ipAddress", ipv4()));
    }

    public String invoke(IApiModule.IJSCallback callback) {
        String name = BasicConfig.getInstance().getAppContext().getPackageName();
        return JsReply.reply(callback, Collections.singletonMap("packageName", name));
    }

    public String deviceInfo(IApiModule.IJSCallback callback) {
        Map<String, String> map = new HashMap<>();
        map.put("deviceName", Build.MODEL);
        map.put("manufacturer", Build.MANUFACTURER);
        map.put("systemName", "Android");
        map.put("systemVersion", Build.VERSION.RELEASE);
        return JsReply.reply(callback, map);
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
        return "";
    }
}
