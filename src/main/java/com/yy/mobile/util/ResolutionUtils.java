/*
 * Returns the display height in pixels from the context's display metrics.
 */
package com.yy.mobile.util;

import android.content.Context;

public class ResolutionUtils {
    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
