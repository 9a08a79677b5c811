// Stand-in for the Hiido statistics SDK: records the events it is sent instead of uploading them.
package com.yy.hiidostatis.api;

import com.yy.hiidostatis.defs.obj.Property;

import java.util.ArrayList;
import java.util.List;

public final class HiidoSDK {
    private static final HiidoSDK INSTANCE = new HiidoSDK();
    private final List<String> reported = new ArrayList<>();
    private boolean abTestStarted;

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

    public synchronized boolean isAbTestStarted() {
        return abTestStarted;
    }

    public synchronized void clear() {
        reported.clear();
    }
}
