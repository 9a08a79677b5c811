/*
 * Passes messages between JS pages. webBusCallBack stores each page's callback under an event id
 * in the static pages map, webBusInvoke sends a payload to every callback stored for that id, and
 * webBusUnRegister removes the calling page's entry. Each inner map is a synchronized WeakHashMap
 * keyed on the page's data callback, so the garbage collector may drop entries whose key is no
 * longer referenced elsewhere, even without an unregister. Registering and unregistering are also
 * passed to the data callback's registerCallBackEvent. webBusSendYYP sends a typed payload through
 * the channel link core instead of to pages.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.data;

import android.content.Context;

import com.yy.mobile.ui.utils.js.v2.v2ApiModule.DataModule;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.JsParam.UiJsParam;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.JsReply;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yymobile.core.ICoreManagerBase;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

/** Messages between the open pages: a page registers for an event id and hears what any page sends to it. */
public class WebBus {
    // event id -> (page -> its callback), shared by the pages' own WebBus handlers
    private static final Map<String, Map<DataModule.IDataCallback, IApiModule.IJSCallback>> pages = new ConcurrentHashMap<>();

    // {"eventId"}
    public String webBusUnRegister(String param, Context context, UiJsParam jsApiParam, IApiModule.IJSCallback callback) {
        String eventId = JsReply.json(param).optString("eventId");
        if (eventId.isEmpty()) return JsReply.reply(callback, JsReply.map("result", 0, "msg", "missing eventId"));
        Map<DataModule.IDataCallback, IApiModule.IJSCallback> map = pages.get(eventId);
        // A null inner map means no page registered this id, so only the page's own record is
        // cleared.
        if (map != null) map.remove(jsApiParam.getDataCallback());
        // Passes null where webBusCallBack passes the page's callback.
        jsApiParam.getDataCallback().registerCallBackEvent(eventId, null);
        return JsReply.reply(callback, JsReply.map("result", 1));
    }

    // {"eventId"}: the page's callback hears the event until unregistered.
    public String webBusCallBack(String param, Context context, UiJsParam jsApiParam, IApiModule.IJSCallback callback) {
        String eventId = JsReply.json(param).optString("eventId");
        // Without a callback there is nowhere to deliver events, so the registration is refused.
        if (eventId.isEmpty() || callback == null) return JsReply.reply(callback, JsReply.map("result", 0, "msg", "missing eventId"));
        // computeIfAbsent on the ConcurrentHashMap creates the inner map atomically, so two pages
        // registering the same new id share one map. Registering again from the same page replaces
        // its callback.
        pages.computeIfAbsent(eventId, k -> Collections.synchronizedMap(new WeakHashMap<>())).put(jsApiParam.getDataCallback(), callback);
        jsApiParam.getDataCallback().registerCallBackEvent(eventId, callback);
        // The stored callback is not used for this answer; it is kept for the event deliveries.
        return JsReply.reply(null, JsReply.map("result", 1));
    }

    // {"eventId", "data"}: to every page registered for the event
    public String webBusInvoke(String param, Context context, UiJsParam jsApiParam, IApiModule.IJSCallback callback) {
        JSONObject p = JsReply.json(param);
        String eventId = p.optString("eventId");
        if (eventId.isEmpty()) return JsReply.reply(callback, JsReply.map("result", 0, "msg", "missing eventId"));
        // An unknown id yields the empty map, so nothing is sent and count is 0.
        Map<DataModule.IDataCallback, IApiModule.IJSCallback> map = pages.getOrDefault(eventId, Collections.emptyMap());
        ArrayList<IApiModule.IJSCallback> targets;
        // Iterating a synchronizedMap's views must be done while holding the map's lock. The
        // values are copied under the lock and the replies are sent after it is released.
        synchronized (map) {
            targets = new ArrayList<>(map.values());
        }
        // Every registered callback receives the payload, the sender's own included if it
        // registered the id. data is read with optString, so a JSON object in the request arrives
        // as its text.
        for (IApiModule.IJSCallback target : targets) JsReply.reply(target, JsReply.map("eventId", eventId, "data", p.optString("data")));
        // count is the size of the snapshot, e.g. three registered pages give count 3.
        return JsReply.reply(callback, JsReply.map("result", 1, "count", targets.size()));
    }

    // {"type", "data"}: a YYP packet to the server
    public String webBusSendYYP(String param, Context context, UiJsParam jsApiParam, IApiModule.IJSCallback callback) {
        JSONObject p = JsReply.json(param);
        String type = p.optString("type");
        if (type.isEmpty()) return JsReply.reply(callback, JsReply.map("result", 0, "msg", "missing type"));
        // A missing data field is sent as an empty string.
        ICoreManagerBase.getChannelLinkCore().sendData(type, p.optString("data"));
        return JsReply.reply(callback, JsReply.map("result", 1));
    }
}
