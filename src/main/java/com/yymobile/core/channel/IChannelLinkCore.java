package com.yymobile.core.channel;

import java.util.Map;
import java.util.function.BiConsumer;

/**
 * The signed-in user's current channel: join and quit, video state, commands, broadcasts and room
 * values.
 */
public interface IChannelLinkCore {

    /**
     * Joins as the signed-in user. extra may be null.
     */
    void joinChannel(long sid, long ssid, Map<String, String> extra);

    void quitChannel();

    ChannelInfo getCurrentChannelInfo();

    /**
     * Returns 0 when out of a channel.
     */
    long getCurrentTopMicId();

    void setVideoPlaying(boolean playing);

    boolean isVideoPlaying();

    /** Sends a command to the members of the current channel; false out of a channel. */
    boolean sendCommand(String command, String data);

    /** The broadcast type of a command in the current channel; null out of a channel. */
    String commandType(String command);

    /** Server broadcasts of the type reach listener.accept(type, data) until unsubscribed. */
    void subscribe(String type, BiConsumer<String, String> listener);

    /**
     * Takes the same type and the same listener instance that were passed to subscribe.
     */
    void unsubscribe(String type, BiConsumer<String, String> listener);

    /** Sends a packet (YYP) of the type to the server. */
    void sendData(String type, String data);

    /** A live-room value of the current channel as the live service keeps it; null when unset or out of a channel. */
    String getRoomState(String key);
}
