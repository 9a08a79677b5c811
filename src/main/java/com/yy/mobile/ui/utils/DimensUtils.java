/*
 * Converts dp to pixels and reads the system status bar height in pixels.
 */
package com.yy.mobile.ui.utils;

import android.content.Context;
import android.content.res.Resources;

public class DimensUtils {
    public static int dip2pixel(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getStatusBarHeight(Context context) {
        Resources res = context.getResources();
        // The platform's status_bar_height dimension is looked up by name; an id of 0 means it is
        // absent, so the height reads as 0.
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }
}
