/*
 * Single shared holder of the app Context; getAppContext() falls back to YYMobileApp.gContext
 * while none is stored.
 */
package com.yy.mobile.config;

import android.content.Context;

import com.yy.mobile.YYMobileApp;

public class BasicConfig {
    private static final BasicConfig INSTANCE = new BasicConfig();
    private Context appContext;

    public static BasicConfig getInstance() {
        return INSTANCE;
    }

    public Context getAppContext() {
        return appContext != null ? appContext : YYMobileApp.gContext;
    }

    public void setAppContext(Context context) {
        // Keeps the application context rather than an Activity, or the given context if it has
        // none; passing null clears the field.
        Context app = context == null ? null : context.getApplicationContext();
        appContext = app != null ? app : context;
    }
}
