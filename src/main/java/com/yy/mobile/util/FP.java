/*
 * Null-safe emptiness checks for collections, character sequences and arrays; null counts as
 * empty, but a blank string such as " " does not.
 */
package com.yy.mobile.util;

import java.util.Collection;

public class FP {
    public static boolean empty(Collection<?> c) {
        return c == null || c.isEmpty();
    }

    public static boolean empty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    public static boolean empty(Object[] a) {
        return a == null || a.length == 0;
    }
}
