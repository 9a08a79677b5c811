/*
 * Bridges pages and the channel link core. Pages send named commands to the current channel, and
 * they subscribe to commands whose data come back through the callback given at registration.
 * Subscriptions are grouped by respondId so that one call can drop a group, and release drops
 * every group. Each listener is unsubscribed with the type it was subscribed under.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.data;

import android.content.Context;

import com.yy.mobile.bizmodel.login.LoginUtil;
import com.yy.mobile.js.JsLifecycleProvider;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.JsParam.UiJsParam;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.JsReply;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.log.MLog;
import com.yymobile.core.ICoreManagerBase;
import com.yymobile.core.channel.IChannelLinkCore;

import org.json.JSONObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BiConsumer;

/** Commands among the members of the current channel; a page hears the commands it registered for. */
public class TurnTableSendCommand implements JsLifecycleProvider {
    // respond id -> (listener -> broadcast type) of its registrations
    private final Map<String, Map<BiConsumer<String, String>, String>> registrations = new ConcurrentHashMap<>();

    // {"command", "data"}
    public String sendCommand(String param, Context context, UiJsParam jsApiParam, IApiModule.IJSCallback callback) {
        JSONObject p = JsReply.json(param);
        String command = p.optString("command");
        if (command.isEmpty()) return JsReply.reply(callback, JsReply.map("result", 0, "msg", "missing command"));
        return send(command, p.optString("data"), callback);
    }

    // {"command", "respondId"}: the command's data reach the callback until unregistered.
    public String registerCommand(String param, Context context, UiJsParam jsApiParam, IApiModule.IJSCallback callback) {
        JSONObject p = JsReply.json(param);
        String command = p.optString("command");
        // Without a callback nothing could receive command data, so that case is refused like a
        // missing command.
        if (command.isEmpty() || callback == null) return JsReply.reply(callback, JsReply.map("result", 0, "msg", "missing command"));
        IChannelLinkCore core = ICoreManagerBase.getChannelLinkCore();
        String type = core.commandType(command);
        // A null type from the core is answered as not being in a channel, and nothing is
        // registered.
        if (type == null) return JsReply.reply(callback, JsReply.map("result", 0, "msg", "not in a channel"));
        // Each call makes a new lambda, so repeating a registration adds a second entry and a
        // second subscription; the command name captured here is replied in place of the broadcast
        // type.
        BiConsumer<String, String> listener = (t, data) -> JsReply.reply(callback, JsReply.map("command", command, "data", data));
        // Grouped by respondId, e.g. two registrations under r1 give r1 -> {l1: type1, l2: type2}.
        registrations.computeIfAbsent(p.optString("respondId"), k -> new ConcurrentHashMap<>()).put(listener, type);
        core.subscribe(type, listener);
        // The acknowledgement is built without the callback, so the callback carries only command
        // data.
        return JsReply.reply(null, JsReply.map("result", 1));
    }

    // {"respondId"}
    public String unRegisterAllCommandWithRespondID(String param, Context context, UiJsParam jsApiParam, IApiModule.IJSCallback callback) {
        // The group is removed before unsubscribing, so the r1 example reports count 2, and a
        // repeat call finds nothing and reports count 0.
        Map<BiConsumer<String, String>, String> listeners = registrations.remove(JsReply.json(param).optString("respondId"));
        if (listeners != null) listeners.forEach((listener, type) -> ICoreManagerBase.getChannelLinkCore().unsubscribe(type, listener));
        return JsReply.reply(callback, JsReply.map("result", 1, "count", listeners == null ? 0 : listeners.size()));
    }

    // The page's lottery request goes to the channel as the command "turnTableLottery".
    public String turnTableLottery(String param, Context context, UiJsParam jsApiParam, IApiModule.IJSCallback callback) {
        // Unlike sendCommand, this one requires login, and the raw parameter is sent as the data.
        if (!LoginUtil.isLogined()) return JsReply.reply(callback, JsReply.map("result", 0, "msg", "not logged in"));
        return send("turnTableLottery", param, callback);
    }

    static String send(String command, String data, IApiModule.IJSCallback callback) {
        // When the core returns false, the reply says the user is not in a channel; every caller
        // of send gets this reply.
        if (!ICoreManagerBase.getChannelLinkCore().sendCommand(command, data)) {
            return JsReply.reply(callback, JsReply.map("result", 0, "msg", "not in a channel"));
        }
        return JsReply.reply(callback, JsReply.map("result", 1));
    }

    @Override
    public void release() {
        MLog.info("TurnTableSendCommand", "release %s", registrations.keySet());
        for (Map<BiConsumer<String, String>, String> listeners : registrations.values()) {
            listeners.forEach((listener, type) -> ICoreManagerBase.getChannelLinkCore().unsubscribe(type, listener));
        }
        registrations.clear();
    }
}
