/*
 * Passes Base64 encoding to android.util.Base64 with the caller's flags.
 */
package com.yy.mobile.util;

import android.util.Base64;

public class Base64Utils {
    public static String encodeToString(byte[] input, int flags) {
        return Base64.encodeToString(input, flags);
    }
}
