// Stand-in for the Small plug-in host framework: hands an action intent to the plug-in entry registered for it.
package com.yy.android.small;

import android.app.Activity;
import android.content.Intent;

import com.yy.android.small.pluginbase.IPluginEntryPoint;
import com.yy.mobile.util.log.MLog;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class Small {
    private static final String TAG = "Small";
    private static final Map<String, IPluginEntryPoint> ENTRIES = new ConcurrentHashMap<>();

    private Small() {
    }

    /** Host side: the plug-in entry that handles the given actions. */
    public static void registerEntry(IPluginEntryPoint entry, String... actions) {
        for (String action : actions) {
            ENTRIES.put(action, entry);
        }
    }

    /** Whether the plug-in is loaded; its id is the last part of its entry's package (e.g. pluginunionmain). */
    public static boolean isPluginLoaded(String pluginId) {
        for (IPluginEntryPoint entry : ENTRIES.values()) {
            String pkg = entry.getClass().getPackage().getName();
            if (pkg.substring(pkg.lastIndexOf('.') + 1).equals(pluginId)) return true;
        }
        return false;
    }

    public static void startAction(Intent intent, Activity activity) {
        String action = intent.getAction();
        IPluginEntryPoint entry = action == null ? null : ENTRIES.get(action);
        if (entry == null) {
            MLog.warn(TAG, "no plugin entry for action %s", action);
            return;
        }
        entry.mainEntry(intent, activity, null);
    }
}
