/*
 * Looks up the platform's status_bar_height dimension by name in the app's resources and returns 0
 * pixels when it is not defined.
 */
package com.yy.mobile.util;

import android.content.res.Resources;

import com.yy.mobile.config.BasicConfig;

public class ScreenUtil {
    public static int getStatusBarHeight() {
        Resources res = BasicConfig.getInstance().getAppContext().getResources();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }
}
