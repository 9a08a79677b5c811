/*
 * Thin logging layer over android.util.Log. Each level resolves the tag and formats the message
 * with String.format, and error also passes a Throwable so its stack trace is logged. The level
 * checks ask whether the MLog tag is loggable.
 */
package com.yy.mobile.util.log;

import android.util.Log;

import java.util.Arrays;

public class MLog {
    private static final String TAG = "MLog";

    /**
     * Android's default level is INFO, so both checks return true unless the level for the MLog
     * tag has been lowered.
     */
    public static boolean isLogLevelAboveVerbose() {
        return !Log.isLoggable(TAG, Log.VERBOSE);
    }

    public static boolean isLogLevelAboveDebug() {
        return !Log.isLoggable(TAG, Log.DEBUG);
    }

    public static void verbose(Object tag, String fmt, Object... args) {
        Log.v(tag(tag), format(fmt, args));
    }

    public static void debug(Object tag, String fmt, Object... args) {
        Log.d(tag(tag), format(fmt, args));
    }

    public static void info(Object tag, String fmt, Object... args) {
        Log.i(tag(tag), format(fmt, args));
    }

    public static void warn(Object tag, String fmt, Object... args) {
        Log.w(tag(tag), format(fmt, args));
    }

    // A trailing Throwable argument is also logged with its stack trace.
    public static void error(Object tag, String fmt, Object... args) {
        // The Throwable still fills its %s as well, so "failed: %s" with e logs the message text
        // and then the stack trace.
        Object last = args != null && args.length > 0 ? args[args.length - 1] : null;
        Log.e(tag(tag), format(fmt, args), last instanceof Throwable ? (Throwable) last : null);
    }

    public static void error(Object tag, Throwable t) {
        Log.e(tag(tag), String.valueOf(t), t);
    }

    private static String tag(Object tag) {
        // A String is used as it is and null becomes "null"; any other object gives its class's
        // simple name, so passing this tags the log by class.
        return tag == null || tag instanceof String ? String.valueOf(tag) : tag.getClass().getSimpleName();
    }

    private static String format(String fmt, Object... args) {
        // With no arguments, fmt is logged as it stands, so a '%' in it needs no escaping.
        if (args == null || args.length == 0) return String.valueOf(fmt);
        try {
            return String.format(fmt, args);
        } catch (RuntimeException e) {
            // A format that does not fit its arguments, such as "%d" with a string, logs fmt and
            // the raw arguments instead of throwing.
            return fmt + " " + Arrays.toString(args);
        }
    }
}
