package com.yymobile.core.subscribe;

import com.yy.mobile.util.log.MLog;

import java.util.List;

public class SubscribeCoreImpl implements ISubscribeCore {

    @Override
    public void queryBookAnchorBatchReq(long uid, List<Long> anchorUids) {
        MLog.info("SubscribeCoreImpl", "queryBookAnchorBatchReq uid=%s anchors=%s", uid, anchorUids);
    }
}
