package com.yymobile.core.channel;

/**
 * Fields start at 0 and null, which ChannelLinkCoreImpl reads as being in no channel.
 */
public class ChannelInfo {

    public long topSid;
    public long subSid;
    /** The top channel's short (alias) id. */
    public long topASid;
    /** Where the user joined the channel from (extra "source" of the join). */
    public String source;
}
