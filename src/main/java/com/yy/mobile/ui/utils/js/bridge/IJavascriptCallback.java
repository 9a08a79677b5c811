package com.yy.mobile.ui.utils.js.bridge;

/** Answer of a page handler called through the bridge. */
public interface IJavascriptCallback {
    /** @param data the handler's response, as JSON text */
    void callback(Object data);

    /**
     * The callbackId is empty when ApiChannel could not send the event.
     */
    void onJsHandlerNotFound(String callbackId, String handlerName);
}
