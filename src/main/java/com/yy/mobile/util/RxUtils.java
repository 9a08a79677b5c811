/*
 * Builds RxJava error consumers that log the Throwable with its stack trace under a tag, in the
 * second form after a message.
 */
package com.yy.mobile.util;

import com.yy.mobile.util.log.MLog;

import io.reactivex.functions.Consumer;

public class RxUtils {
    public static Consumer<Throwable> errorConsumer(String tag) {
        return t -> MLog.error(tag, t);
    }

    public static Consumer<Throwable> errorConsumer(String tag, String msg) {
        return t -> MLog.error(tag, "%s: %s", msg, t);
    }
}
