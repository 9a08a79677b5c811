package com.yy.mobile.js;

import android.content.Context;

/** A param that may carry a delegate running calls on an Activity of another process (null in-process). */
public class BaseCrossProcessApiParam extends JsApiParam {
    /**
     * This is null for calls in the same process, so check it before running a method through it.
     */
    private final JsMethodDelegate jsMethodDelegate;

    public BaseCrossProcessApiParam(Context context, JsMethodDelegate jsMethodDelegate) {
        super(context);
        this.jsMethodDelegate = jsMethodDelegate;
    }

    public JsMethodDelegate getJsMethodDelegate() {
        return jsMethodDelegate;
    }
}
