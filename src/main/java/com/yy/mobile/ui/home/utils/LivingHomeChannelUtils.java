package com.yy.mobile.ui.home.utils;

import android.app.Activity;

import com.yy.mobile.util.log.MLog;
import com.yymobile.core.ICoreManagerBase;

import java.util.HashMap;

public class LivingHomeChannelUtils {

    /** Joins the channel given by the map's sid and ssid (0 when absent or not a number). */
    public static void joinChannel(Activity activity, HashMap<String, String> extendInfo) {
        long sid = parseLong(extendInfo.get("sid"));
        long ssid = parseLong(extendInfo.get("ssid"));
        MLog.info("LivingHomeChannelUtils", "joinChannel sid=%d ssid=%d", sid, ssid);
        // The whole map, sid and ssid included, is passed on as extra join data.
        ICoreManagerBase.getChannelLinkCore().joinChannel(sid, ssid, extendInfo);
    }

    /**
     * Long.parseLong throws NumberFormatException for null too, so a missing key also gives 0.
     */
    private static long parseLong(String value) {
        try {
            return Long.parseLong(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
