package com.yy.mobile.model.store

/** State of the host app; the host sets it before starting the plug-in. */
object HostStore {
    /**
     * volatile makes a newly set state visible to every thread. The fields inside the state are
     * not covered by it.
     */
    @Volatile
    var state: HostState = HostState()
}
