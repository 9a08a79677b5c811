package com.yy.mobile.js;

/** A JS handler holding resources; its binder's release() calls release(). */
public interface JsLifecycleProvider {
    /**
     * Free here whatever the handler holds for its page.
     */
    void release();
}
