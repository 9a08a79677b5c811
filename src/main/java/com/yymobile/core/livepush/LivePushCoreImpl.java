package com.yymobile.core.livepush;

import com.yy.mobile.util.log.MLog;

public class LivePushCoreImpl implements ILivePushCore {

    @Override
    public void reinvokeNoticeReq() {
        MLog.info("LivePushCoreImpl", "reinvokeNoticeReq");
    }
}
