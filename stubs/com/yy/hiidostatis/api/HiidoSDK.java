// Stand-in for the Hiido statistics SDK: records the events it is sent instead of uploading them.
package com.yy.hiidostatis.api;

import android.content.Context;
import android.content.SharedPreferences;

import com.yy.hiidostatis.defs.obj.Property;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class HiidoSDK {
    private static final HiidoSDK INSTANCE = new HiidoSDK();
    private final List<String> reported = new ArrayList<>();
    private boolean abTestStarted;
    private final Map<String, String> abTestConfig = new HashMap<>();

    public static HiidoSDK instance() {
        return INSTANCE;
    }

    public synchronized void reportTimesEvent(long uid, String eventId, String label, Property property) {
        reported.add(uid + "/" + eventId + "/" + label + "/" + property);
    }

    /** Each event as "uid/eventId/label/props", oldest first. */
    public synchronized List<String> getReportedEvents() {
        return new ArrayList<>(reported);
    }

    public synchronized void startAbTest() {
        abTestStarted = true;
    }

    /** The A/B test platform's side: the value of a test key for this device. */
    public synchronized void setAbTestValue(String key, String value) {
        abTestConfig.put(key, value);
    }

    /** The device's A/B test values; empty until the A/B test is started. */
    public synchronized Map<String, String> getAbTestValues() {
        return abTestStarted ? new HashMap<>(abTestConfig) : new HashMap<>();
    }

    /** The device id of the statistics: made once and kept in the app's preferences. */
    public synchronized String getHdid(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("hiido_sdk", Context.MODE_PRIVATE);
        String hdid = prefs.getString("hdid", null);
        if (hdid == null) {
            hdid = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("hdid", hdid).apply();
        }
        return hdid;
    }

    public synchronized boolean isAbTestStarted() {
        return abTestStarted;
    }

    public synchronized void clear() {
        reported.clear();
    }
}
