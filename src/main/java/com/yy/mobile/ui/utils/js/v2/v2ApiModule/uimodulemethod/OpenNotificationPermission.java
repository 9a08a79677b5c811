package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.util.javascript.apiModule.IApiModule;

public class OpenNotificationPermission {
    // The system screen where the user allows this app's notifications.
    public String invoke(String param, IApiModule.IJSCallback callback) {
        // The app context is used, not the page's. The param is not read.
        Context context = BasicConfig.getInstance().getAppContext();
        // NEW_TASK is required to start an activity from a non-activity context.
        context.startActivity(new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName())
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        return UiCall.ok(callback);
    }
}
