package com.yymobile.core.subscribe;

import java.util.List;

public interface ISubscribeCore {

    void queryBookAnchorBatchReq(long uid, List<Long> anchorUids);
}
