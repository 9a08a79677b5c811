/*
 * Reads the active network from ConnectivityManager and reports whether it is connected, and its
 * kind as "wifi", "mobile", "unknown" or "none".
 */
package com.yy.mobile.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtils {
    public static String getNetworkName(Context context) {
        NetworkInfo info = activeNetwork(context);
        // No active network, or one that is not yet connected, reports "none" before the type is
        // read.
        if (info == null || !info.isConnected()) return "none";
        switch (info.getType()) {
            case ConnectivityManager.TYPE_WIFI:
                return "wifi";
            case ConnectivityManager.TYPE_MOBILE:
                return "mobile";
            // Other network types, such as Ethernet or Bluetooth, report "unknown".
            default:
                return "unknown";
        }
    }

    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info != null && info.isConnected();
    }

    private static NetworkInfo activeNetwork(Context context) {
        // A null context or a missing service gives null, which both public methods treat as no
        // network.
        if (context == null) return null;
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm == null ? null : cm.getActiveNetworkInfo();
    }
}
