/*
 * Runs tasks on the Android main thread through one Handler bound to the main looper, either as
 * soon as possible or after a delay in milliseconds.
 */
package com.yy.mobile.util.taskexecutor;

import android.os.Handler;
import android.os.Looper;

public class YYTaskExecutor {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void postToMainThread(Runnable task) {
        MAIN.post(task);
    }

    public static void postToMainThread(Runnable task, long delayMs) {
        MAIN.postDelayed(task, delayMs);
    }
}
