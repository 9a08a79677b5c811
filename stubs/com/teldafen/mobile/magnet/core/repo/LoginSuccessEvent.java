// Stand-in for the Magnet sign-in SDK: a successful named login.
package com.teldafen.mobile.magnet.core.repo;

public final class LoginSuccessEvent {
    private final long uid;

    public LoginSuccessEvent(long uid) {
        this.uid = uid;
    }

    public long getUid() {
        return uid;
    }
}
