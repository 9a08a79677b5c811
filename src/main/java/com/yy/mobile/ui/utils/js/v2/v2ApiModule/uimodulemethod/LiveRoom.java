package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import com.yy.mobile.RxBus;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.log.MLog;
import com.yymobile.core.ICoreManagerBase;

/** What a page tells the live room (posted on RxBus) and asks of it (the channel core's state). */
public final class LiveRoom {

    /** Bus event: the page's JS method and its JSON param, for the live room to act on. */
    public static class Event {
        private final String method;
        private final String param;

        public Event(String method, String param) {
            this.method = method;
            this.param = param;
        }

        public String getMethod() {
            return method;
        }

        public String getParam() {
            return param;
        }
    }

    /**
     * Logs the call, posts the event and answers {"result": 1}, whether or not any subscriber acts
     * on it.
     */
    public static String tell(String method, String param, IApiModule.IJSCallback callback) {
        MLog.info("LiveRoom", "%s %s", method, param);
        RxBus.getDefault().post(new Event(method, param));
        return JsReply.reply(callback, JsReply.map("result", 1));
    }

    // Answers {"result": 1, key: value}, or {"result": 0} out of a channel or when the room has no such value.
    public static String ask(String key, IApiModule.IJSCallback callback) {
        // Read from the channel core at call time. Null means the room has no such value.
        String value = ICoreManagerBase.getChannelLinkCore().getRoomState(key);
        // The map holds the key even when its value is null.
        return JsReply.reply(callback, JsReply.map("result", value == null ? 0 : 1, key, value));
    }
}
