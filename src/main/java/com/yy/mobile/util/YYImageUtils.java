/*
 * Scales a bitmap to an exact size with filtering; a null bitmap or a size that is not positive
 * returns null.
 */
package com.yy.mobile.util;

import android.graphics.Bitmap;

public class YYImageUtils {
    public static Bitmap resize(Bitmap bitmap, int width, int height) {
        if (bitmap == null || width <= 0 || height <= 0) return null;
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }
}
