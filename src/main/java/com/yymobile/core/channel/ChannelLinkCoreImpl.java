package com.yymobile.core.channel;

import com.example.liveservice.LiveServer;
import com.yy.mobile.bizmodel.login.LoginUtil;
import com.yy.mobile.util.log.MLog;

import java.util.Map;

public class ChannelLinkCoreImpl implements IChannelLinkCore {

    private ChannelInfo current = new ChannelInfo();

    @Override
    public void joinChannel(long sid, long ssid, Map<String, String> extra) {
        MLog.info("ChannelLinkCoreImpl", "joinChannel sid=%s ssid=%s extra=%s", sid, ssid, extra);
        LiveServer.instance().joinChannel(LoginUtil.getUid(), sid, ssid);
        ChannelInfo info = new ChannelInfo();
        info.topSid = sid;
        info.subSid = ssid;
        current = info;
    }

    @Override
    public void quitChannel() {
        MLog.info("ChannelLinkCoreImpl", "quitChannel sid=%s", current.topSid);
        LiveServer.instance().quitChannel(LoginUtil.getUid());
        current = new ChannelInfo();
    }

    /** Never null: topSid/subSid are 0 when no channel is joined. */
    @Override
    public ChannelInfo getCurrentChannelInfo() {
        return current;
    }

    @Override
    public long getCurrentTopMicId() {
        return 0;
    }
}
