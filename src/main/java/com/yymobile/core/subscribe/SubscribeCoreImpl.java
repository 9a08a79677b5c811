/*
 * Forwards anchor booking and follow calls to the live service. queryBookAnchorBatchReq waits for
 * the server's answer and keeps it as the latest booking status, which getBookAnchorStatus returns
 * until the next query. follow and queryFollowStatus keep nothing.
 */
package com.yymobile.core.subscribe;

import com.example.liveservice.LiveServer;
import com.yy.mobile.util.log.MLog;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public class SubscribeCoreImpl implements ISubscribeCore {

    /**
     * Empty before any query. It is volatile so that a reader on another thread sees the latest
     * map.
     */
    private volatile Map<Long, Boolean> bookAnchorStatus = Collections.emptyMap();

    @Override
    public void queryBookAnchorBatchReq(long uid, List<Long> anchorUids) {
        bookAnchorStatus = LiveServer.instance().queryBookAnchorBatch(uid, anchorUids);
        MLog.info("SubscribeCoreImpl", "queryBookAnchorBatchReq uid=%s booked=%s", uid, bookAnchorStatus);
    }

    @Override
    public Map<Long, Boolean> getBookAnchorStatus() {
        return bookAnchorStatus;
    }

    @Override
    public void follow(long uid, long anchorUid, boolean follow) {
        MLog.info("SubscribeCoreImpl", "follow uid=%s anchor=%s follow=%s", uid, anchorUid, follow);
        LiveServer.instance().follow(uid, anchorUid, follow);
    }

    @Override
    public Map<Long, Boolean> queryFollowStatus(long uid, List<Long> anchorUids) {
        return LiveServer.instance().queryFollowStatus(uid, anchorUids);
    }
}
