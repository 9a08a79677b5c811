package com.yy.mobile.gslb;

import com.yy.mobile.util.log.MLog;

/** GSLB (server load balancing) client; it has no bus events to bind yet. */
public class GslbCore {

    private static boolean bound;

    /**
     * synchronized makes concurrent calls bind only once. Later calls return at once.
     */
    public static synchronized void onEventBind() {
        if (bound) return;
        bound = true;
        MLog.info("GslbCore", "onEventBind");
    }
}
