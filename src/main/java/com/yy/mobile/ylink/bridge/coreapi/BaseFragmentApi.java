/*
 * API the host registers so that callers can show its login dialog over an activity.
 */
package com.yy.mobile.ylink.bridge.coreapi;

import android.app.Activity;

public interface BaseFragmentApi {

    void showLoginDialog(Activity activity);
}
