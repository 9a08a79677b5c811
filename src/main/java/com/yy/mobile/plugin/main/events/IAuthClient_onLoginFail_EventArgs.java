/*
 * Immutable payload for a failed login, holding an error string and a third-party type that are
 * set at construction and only read back afterwards.
 */
package com.yy.mobile.plugin.main.events;

public class IAuthClient_onLoginFail_EventArgs {

    private final String err;
    private final String thirdType;

    public IAuthClient_onLoginFail_EventArgs(String err, String thirdType) {
        this.err = err;
        this.thirdType = thirdType;
    }

    public String getErr() {
        return err;
    }

    public String getThirdType() {
        return thirdType;
    }
}
