package com.yymobile.core.channel;

public class ChannelInfo {

    public long topSid;
    public long subSid;
}
