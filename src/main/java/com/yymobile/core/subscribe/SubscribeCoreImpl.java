package com.yymobile.core.subscribe;

import com.example.liveservice.LiveServer;
import com.yy.mobile.util.log.MLog;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public class SubscribeCoreImpl implements ISubscribeCore {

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
}
