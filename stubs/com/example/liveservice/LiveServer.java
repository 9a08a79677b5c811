// Stand-in for the live-streaming service's server: the own cores' requests reach it; it keeps what they set and answers queries from that state.
package com.example.liveservice;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class LiveServer {

    private static final LiveServer INSTANCE = new LiveServer();

    private final Map<Long, Integer> noticeRequests = new HashMap<>();
    private final Map<Long, long[]> channels = new HashMap<>();
    private final Map<Long, Set<Long>> bookedAnchors = new HashMap<>();

    public static LiveServer instance() {
        return INSTANCE;
    }

    /** The user asks the server to send its notices again. */
    public synchronized void reinvokeNotice(long uid) {
        noticeRequests.merge(uid, 1, Integer::sum);
    }

    public synchronized int getNoticeRequests(long uid) {
        return noticeRequests.getOrDefault(uid, 0);
    }

    public synchronized void joinChannel(long uid, long sid, long ssid) {
        channels.put(uid, new long[]{sid, ssid});
    }

    public synchronized void quitChannel(long uid) {
        channels.remove(uid);
    }

    /** {sid, ssid} of the channel the user is in, or null. */
    public synchronized long[] getChannel(long uid) {
        return channels.get(uid);
    }

    public synchronized void bookAnchor(long uid, long anchorUid, boolean book) {
        Set<Long> anchors = bookedAnchors.computeIfAbsent(uid, k -> new HashSet<>());
        if (book) anchors.add(anchorUid); else anchors.remove(anchorUid);
    }

    /** Whether the user has booked each of the anchors, in the order asked. */
    public synchronized Map<Long, Boolean> queryBookAnchorBatch(long uid, List<Long> anchorUids) {
        Set<Long> anchors = bookedAnchors.getOrDefault(uid, new HashSet<>());
        Map<Long, Boolean> answer = new LinkedHashMap<>();
        for (Long anchor : anchorUids) answer.put(anchor, anchors.contains(anchor));
        return answer;
    }

    public synchronized void reset() {
        noticeRequests.clear();
        channels.clear();
        bookedAnchors.clear();
    }
}
