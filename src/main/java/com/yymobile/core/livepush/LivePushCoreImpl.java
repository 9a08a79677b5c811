/*
 * Sends the notice request again to the live service for the signed-in user's uid and logs it.
 */
package com.yymobile.core.livepush;

import com.example.liveservice.LiveServer;
import com.yy.mobile.bizmodel.login.LoginUtil;
import com.yy.mobile.util.log.MLog;

public class LivePushCoreImpl implements ILivePushCore {

    @Override
    public void reinvokeNoticeReq() {
        long uid = LoginUtil.getUid();
        MLog.info("LivePushCoreImpl", "reinvokeNoticeReq uid=%s", uid);
        LiveServer.instance().reinvokeNotice(uid);
    }
}
