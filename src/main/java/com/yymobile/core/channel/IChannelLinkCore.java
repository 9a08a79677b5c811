package com.yymobile.core.channel;

import java.util.Map;

public interface IChannelLinkCore {

    void joinChannel(long sid, long ssid, Map<String, String> extra);

    void quitChannel();

    ChannelInfo getCurrentChannelInfo();

    long getCurrentTopMicId();
}
