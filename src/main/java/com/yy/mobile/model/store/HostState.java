/*
 * Mutable bean of host app values reached through HostStore.state: the main activity class, which
 * is null until set, and the app id, which is empty until set.
 */
package com.yy.mobile.model.store;

public class HostState {

    private Class<?> mainActivityClass;
    private String appId = "";

    public Class<?> getMainActivityClass() {
        return mainActivityClass;
    }

    public void setMainActivityClass(Class<?> mainActivityClass) {
        this.mainActivityClass = mainActivityClass;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }
}
