/*
 * Tracks the one channel the signed-in user is in and forwards channel actions to the live
 * service. joinChannel asks LiveServer to join, then replaces the current ChannelInfo with a new
 * one holding the ids, the alias id and the join source. quitChannel resets it to an empty one.
 * The calls that need a channel (top mic, commands, command type, room state) check topSid first,
 * where 0 means no channel, and return 0, false or null without calling the server. Subscriptions
 * and sendData pass straight through with no channel check.
 */
package com.yymobile.core.channel;

import com.example.liveservice.LiveServer;
import com.yy.mobile.bizmodel.login.LoginUtil;
import com.yy.mobile.util.log.MLog;

import java.util.Map;
import java.util.function.BiConsumer;

public class ChannelLinkCoreImpl implements IChannelLinkCore {

    /**
     * Replaced as a whole on join and quit instead of being edited in place.
     */
    private ChannelInfo current = new ChannelInfo();
    private volatile boolean videoPlaying = true;

    @Override
    public void joinChannel(long sid, long ssid, Map<String, String> extra) {
        MLog.info("ChannelLinkCoreImpl", "joinChannel sid=%s ssid=%s extra=%s", sid, ssid, extra);
        LiveServer.instance().joinChannel(LoginUtil.getUid(), sid, ssid);
        ChannelInfo info = new ChannelInfo();
        info.topSid = sid;
        info.subSid = ssid;
        info.topASid = LiveServer.instance().getChannelAsid(sid);
        info.source = extra == null ? null : extra.get("source");
        // Set only after the server join call has returned, so a join that throws leaves the
        // previous channel current.
        current = info;
        // Each join starts with video marked as playing, whatever an earlier setVideoPlaying call
        // set.
        videoPlaying = true;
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
        return current.topSid == 0 ? 0 : LiveServer.instance().getTopMicUid(current.topSid);
    }

    @Override
    public void setVideoPlaying(boolean playing) {
        MLog.info("ChannelLinkCoreImpl", "setVideoPlaying %s", playing);
        videoPlaying = playing;
    }

    @Override
    public boolean isVideoPlaying() {
        return videoPlaying;
    }

    @Override
    public boolean sendCommand(String command, String data) {
        // Read once, so the check and the send use the same sid even if current is replaced in the
        // meantime.
        long sid = current.topSid;
        if (sid == 0) return false;
        LiveServer.instance().sendCommand(LoginUtil.getUid(), sid, command, data);
        return true;
    }

    @Override
    public String commandType(String command) {
        return current.topSid == 0 ? null : LiveServer.commandType(current.topSid, command);
    }

    @Override
    public void subscribe(String type, BiConsumer<String, String> listener) {
        LiveServer.instance().subscribe(type, listener);
    }

    @Override
    public void unsubscribe(String type, BiConsumer<String, String> listener) {
        LiveServer.instance().unsubscribe(type, listener);
    }

    @Override
    public void sendData(String type, String data) {
        LiveServer.instance().receive(LoginUtil.getUid(), type, data);
    }

    @Override
    public String getRoomState(String key) {
        return current.topSid == 0 ? null : LiveServer.instance().getRoomState(current.topSid, key);
    }
}
