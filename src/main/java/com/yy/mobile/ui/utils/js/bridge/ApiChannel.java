package com.yy.mobile.ui.utils.js.bridge;

import android.app.Activity;

import com.yy.mobile.ui.utils.js.delegate.UIDelegate;
import com.yymobile.core.live.gson.RightBtnInfo;

/** Native-to-page events of one web page, sent to the page's bridge handlers. */
public class ApiChannel {
    private WVJSBridgeClient client;
    private boolean registered;

    /**
     * Only the client is kept; the activity, delegate and extra are not stored.
     */
    public ApiChannel(Activity activity, WVJSBridgeClient client, UIDelegate uiDelegate, Object extra) {
        this.client = client;
    }

    /** Events are sent only between regsiterNotification() and unregsiternotification(). */
    public void regsiterNotification() {
        // Until this is called, events are not sent and callbacks get the not-found answer.
        registered = true;
    }

    public void unregsiternotification() {
        registered = false;
    }

    public void release() {
        // After release, no event reaches the page even while still registered.
        client = null;
    }

    /** Asks the page's "askForHandlePopAction" handler whether it handles the back action itself. */
    public void dispatchAskForHandlePopActionEvent(Object data, IJavascriptCallback callback) {
        dispatch("askForHandlePopAction", data, callback);
    }

    public void onRightBtnClicked(RightBtnInfo info) {
        dispatch("onRightBtnClicked", info, null);
    }

    private void dispatch(String handlerName, Object data, IJavascriptCallback callback) {
        if (registered && client != null) {
            client.callHandler(handlerName, data, callback);
        } else if (callback != null) {
            // An empty callback id tells the callback that the event never reached the bridge.
            callback.onJsHandlerNotFound("", handlerName);
        }
    }
}
