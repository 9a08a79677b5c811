/*
 * Host navigation to its main activity, either plainly or to a tab chosen by id or by index.
 */
package com.yy.mobile.ylink.bridge.coreapi;

import android.app.Activity;

public interface NavigationUtilApi {

    void toMain(Activity activity);

    void toMainTab(Activity activity, String tabId);

    void toMainTab(Activity activity, int index);
}
