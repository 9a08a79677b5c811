/*
 * Shared wrapper that forwards each ticket and device-data request to the Magnet singleton and
 * returns its string unchanged. Factory creates the only instance and hands it out through
 * Factory.get. The wrapper holds no state of its own.
 */
package com.yy.mobile.sdkwrapper.login;

import com.teldafen.mobile.magnet.southpole.Magnet;

/** Tickets and device data of the sign-in service (Magnet). */
public class LoginProtocol {

    public static class Factory {
        private static final LoginProtocol INSTANCE = new LoginProtocol();

        public static LoginProtocol get() {
            return INSTANCE;
        }
    }

    public String getWebToken() {
        return Magnet.INSTANCE.getWebToken();
    }

    public String getOTP(String appId) {
        return Magnet.INSTANCE.getOTP(appId);
    }

    public String getDeviceData() {
        return Magnet.INSTANCE.getDeviceData();
    }

    public String getToken(String appId) {
        return Magnet.INSTANCE.getToken(appId);
    }
}
