/*
 * Opens the system app-details settings screen for this app's package, then answers the page with
 * result 1.
 */
package com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.yy.mobile.util.javascript.apiModule.IApiModule;

public class OpenSettings {
    public String invoke(Context context, IApiModule.IJSCallback callback) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.getPackageName(), null));
        // A context that is not an activity has no task to start into. Without NEW_TASK,
        // startActivity would throw.
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        return UiCall.ok(callback);
    }
}
