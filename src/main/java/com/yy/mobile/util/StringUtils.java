/*
 * Null-safe string checks, string equality and lenient integer parsing.
 */
package com.yy.mobile.util;

public class StringUtils {
    public static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    public static boolean isNullOrEmpty(String s) {
        return s == null || s.isEmpty();
    }

    /** Also true for a blank string. */
    public static boolean isEmptyString(String s) {
        return s == null || s.trim().isEmpty();
    }

    public static boolean equal(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }

    public static int safeParseInt(String s) {
        try {
            // Surrounding spaces are trimmed; null, non-numeric text and values that overflow all
            // give 0, so " 42 " gives 42 and "4e2" gives 0.
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }
}
