/*
 * Connects a page's server-channel calls to the channel link core. Subscribing registers one
 * listener per type, which relays each broadcast to the page's callback; unsubscribing removes it,
 * and sending forwards a type and a data string. The map keeps the exact listener object given to
 * the core, so the same object can be passed back when unsubscribing. release, from
 * JsLifecycleProvider, unregisters every listener still held and empties the map.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.yyph5portocol;

import android.content.Context;

import com.yy.mobile.js.JsLifecycleProvider;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.JsReply;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.log.MLog;
import com.yymobile.core.ICoreManagerBase;

import org.json.JSONObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BiConsumer;

/** The pages' YYP packets: server broadcasts of a subscribed type reach the subscribing callback. */
public class YYPService implements JsLifecycleProvider {
    /**
     * Maps each type to the listener currently registered with the core; the map holds at most one
     * listener per type.
     */
    private final Map<String, BiConsumer<String, String>> subscriptions = new ConcurrentHashMap<>();

    // {"type"}: each broadcast of the type reaches the callback as {"type", "data"} until unsubscribed.
    public String subscribeServerApi(String param, IApiModule.IJSCallback callback) {
        String type = JsReply.json(param).optString("type");
        // org.json's optString gives "" for an absent type, so a missing or empty type, or a
        // missing callback, fails before anything is registered.
        if (type.isEmpty() || callback == null) return JsReply.reply(callback, JsReply.map("result", 0, "msg", "missing type"));
        BiConsumer<String, String> listener = (t, data) -> JsReply.reply(callback, JsReply.map("type", t, "data", data));
        // put returns any earlier listener for the same type, and that listener is unregistered
        // first, so subscribing twice to one type replaces the relay instead of doubling it.
        unsubscribe(type, subscriptions.put(type, listener));
        ICoreManagerBase.getChannelLinkCore().subscribe(type, listener);
        // No callback is passed here; the page's callback is kept for broadcasts.
        return JsReply.reply(null, JsReply.map("result", 1));
    }

    // {"type"}
    public String unSubscribeServerApi(String param, IApiModule.IJSCallback callback, Context context) {
        String type = JsReply.json(param).optString("type");
        BiConsumer<String, String> listener = subscriptions.remove(type);
        unsubscribe(type, listener);
        // result is 1 only when a listener for the type was registered; unknown or repeated
        // unsubscribes answer 0.
        return JsReply.reply(callback, JsReply.map("result", listener == null ? 0 : 1));
    }

    // {"type", "data"}
    public String sendDataApi(String param, IApiModule.IJSCallback callback) {
        JSONObject p = JsReply.json(param);
        String type = p.optString("type");
        if (type.isEmpty()) return JsReply.reply(callback, JsReply.map("result", 0, "msg", "missing type"));
        // A missing "data" field is sent as an empty string.
        ICoreManagerBase.getChannelLinkCore().sendData(type, p.optString("data"));
        return JsReply.reply(callback, JsReply.map("result", 1));
    }

    private static void unsubscribe(String type, BiConsumer<String, String> listener) {
        if (listener != null) ICoreManagerBase.getChannelLinkCore().unsubscribe(type, listener);
    }

    @Override
    public void release() {
        MLog.info("YYPService", "release %s", subscriptions.keySet());
        // forEach passes each (type, listener) pair to unsubscribe, and the clear that follows
        // leaves nothing for a later release to remove again.
        subscriptions.forEach(YYPService::unsubscribe);
        subscriptions.clear();
    }
}
