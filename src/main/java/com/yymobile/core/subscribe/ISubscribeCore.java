package com.yymobile.core.subscribe;

import java.util.List;
import java.util.Map;

public interface ISubscribeCore {

    /**
     * Stores the answer for getBookAnchorStatus instead of returning it.
     */
    void queryBookAnchorBatchReq(long uid, List<Long> anchorUids);

    /** The server's last answer: whether the user has booked each anchor asked. */
    Map<Long, Boolean> getBookAnchorStatus();

    /**
     * Passing false for follow unfollows the anchor.
     */
    void follow(long uid, long anchorUid, boolean follow);

    /** Whether the user follows each anchor asked, in the order asked. */
    Map<Long, Boolean> queryFollowStatus(long uid, List<Long> anchorUids);
}
