package com.yy.mobile.js;

import android.content.Context;

import java.lang.ref.WeakReference;

/** What a JS call carries besides its arguments: the context of the calling page. */
public class JsApiParam {
    /**
     * The reference is weak, so a pending JS call does not keep a closed page alive. get() may
     * return null.
     */
    private final WeakReference<Context> contextHolder;

    public JsApiParam(Context context) {
        contextHolder = new WeakReference<>(context);
    }

    public WeakReference<Context> getContextHolder() {
        return contextHolder;
    }
}
