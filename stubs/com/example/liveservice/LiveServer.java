// Stand-in for the live-streaming service's server: the own cores' requests reach it; it keeps what they set and answers queries from that state.
package com.example.liveservice;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.function.BiConsumer;

public final class LiveServer {

    private static final LiveServer INSTANCE = new LiveServer();

    private final Map<Long, Integer> noticeRequests = new HashMap<>();
    private final Map<Long, long[]> channels = new HashMap<>();
    private final Map<Long, Set<Long>> bookedAnchors = new HashMap<>();
    private final Map<Long, Set<Long>> follows = new HashMap<>();
    private final Map<String, Set<BiConsumer<String, String>>> subscribers = new HashMap<>();
    private final List<String> received = new ArrayList<>();
    private final Map<Long, List<Long>> micQueues = new HashMap<>();
    private final Map<Long, Long> channelAsids = new HashMap<>();
    private final Map<Long, Integer> vipGrades = new HashMap<>();
    private final Map<Long, Long> diamonds = new HashMap<>();
    private final Map<Long, Map<Integer, Integer>> freeGifts = new HashMap<>();
    private final Set<Long> checkIns = new HashSet<>();
    private final Map<Long, Map<String, String>> roomStates = new HashMap<>();
    private final List<String> feedbacks = new ArrayList<>();
    private final List<String> reports = new ArrayList<>();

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

    public synchronized void follow(long uid, long anchorUid, boolean follow) {
        Set<Long> anchors = follows.computeIfAbsent(uid, k -> new HashSet<>());
        if (follow) anchors.add(anchorUid); else anchors.remove(anchorUid);
    }

    /** Whether the user follows each of the anchors, in the order asked. */
    public synchronized Map<Long, Boolean> queryFollowStatus(long uid, List<Long> anchorUids) {
        Set<Long> anchors = follows.getOrDefault(uid, new HashSet<>());
        Map<Long, Boolean> answer = new LinkedHashMap<>();
        for (Long anchor : anchorUids) answer.put(anchor, anchors.contains(anchor));
        return answer;
    }

    /** A client's handler of the server's broadcasts of one type: accept(type, data). */
    public synchronized void subscribe(String type, BiConsumer<String, String> listener) {
        subscribers.computeIfAbsent(type, k -> new CopyOnWriteArraySet<>()).add(listener);
    }

    public synchronized void unsubscribe(String type, BiConsumer<String, String> listener) {
        Set<BiConsumer<String, String>> set = subscribers.get(type);
        if (set != null) set.remove(listener);
    }

    /** The server sends data of a type to the clients subscribed to it. */
    public void broadcast(String type, String data) {
        Set<BiConsumer<String, String>> set;
        synchronized (this) {
            set = subscribers.get(type);
        }
        if (set != null) for (BiConsumer<String, String> listener : set) listener.accept(type, data);
    }

    /** A client's packet (YYP) reaches the server, which keeps it. */
    public synchronized void receive(long uid, String type, String data) {
        received.add(uid + "/" + type + "/" + data);
    }

    /** Each packet as "uid/type/data", oldest first. */
    public synchronized List<String> getReceived() {
        return new ArrayList<>(received);
    }

    /** The broadcast type of a command sent to the members of channel sid. */
    public static String commandType(long sid, String command) {
        return "channel/" + sid + "/" + command;
    }

    public void sendCommand(long uid, long sid, String command, String data) {
        receive(uid, commandType(sid, command), data);
        broadcast(commandType(sid, command), data);
    }

    public synchronized void joinMicQueue(long sid, long uid) {
        micQueues.computeIfAbsent(sid, k -> new ArrayList<>()).add(uid);
    }

    /** The first user of the channel's mic queue, 0 when it is empty. */
    public synchronized long getTopMicUid(long sid) {
        List<Long> queue = micQueues.get(sid);
        return queue == null || queue.isEmpty() ? 0 : queue.get(0);
    }

    public synchronized void setChannelAsid(long sid, long asid) {
        channelAsids.put(sid, asid);
    }

    /** The channel's short (alias) id; the sid itself when it has none. */
    public synchronized long getChannelAsid(long sid) {
        return channelAsids.getOrDefault(sid, sid);
    }

    public synchronized void setVipGrade(long uid, int grade) {
        vipGrades.put(uid, grade);
    }

    /** 0: not a vip. */
    public synchronized int getVipGrade(long uid) {
        return vipGrades.getOrDefault(uid, 0);
    }

    public synchronized void addDiamonds(long uid, long count) {
        diamonds.merge(uid, count, Long::sum);
    }

    public synchronized long getDiamonds(long uid) {
        return diamonds.getOrDefault(uid, 0L);
    }

    public synchronized void grantFreeGift(long uid, int giftId, int count) {
        freeGifts.computeIfAbsent(uid, k -> new LinkedHashMap<>()).merge(giftId, count, Integer::sum);
    }

    /** The user's free gifts: gift id to count. */
    public synchronized Map<Integer, Integer> getFreeGifts(long uid) {
        return new LinkedHashMap<>(freeGifts.getOrDefault(uid, new HashMap<>()));
    }

    public synchronized void checkIn(long uid) {
        checkIns.add(uid);
    }

    public synchronized boolean isCheckedIn(long uid) {
        return checkIns.contains(uid);
    }

    /** The live room's state of channel sid (video mode, min-live, ...), as the anchor's client sets it. */
    public synchronized void setRoomState(long sid, String key, String value) {
        roomStates.computeIfAbsent(sid, k -> new HashMap<>()).put(key, value);
    }

    public synchronized String getRoomState(long sid, String key) {
        return roomStates.getOrDefault(sid, new HashMap<>()).get(key);
    }

    public synchronized void submitFeedback(long uid, String appId, String content) {
        feedbacks.add(uid + "/" + appId + "/" + content);
    }

    /** Each feedback as "uid/appId/content", oldest first. */
    public synchronized List<String> getFeedbacks() {
        return new ArrayList<>(feedbacks);
    }

    public synchronized void report(long uid, String target, String reason) {
        reports.add(uid + "/" + target + "/" + reason);
    }

    /** Each report as "uid/target/reason", oldest first. */
    public synchronized List<String> getReports() {
        return new ArrayList<>(reports);
    }

    public synchronized void reset() {
        noticeRequests.clear();
        channels.clear();
        bookedAnchors.clear();
        follows.clear();
        subscribers.clear();
        received.clear();
        micQueues.clear();
        channelAsids.clear();
        vipGrades.clear();
        diamonds.clear();
        freeGifts.clear();
        checkIns.clear();
        roomStates.clear();
        feedbacks.clear();
        reports.clear();
    }
}
