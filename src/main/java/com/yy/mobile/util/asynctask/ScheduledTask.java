/*
 * A process-wide singleton that runs delayed tasks one at a time on a single background thread
 * named ScheduledTask.
 */
package com.yy.mobile.util.asynctask;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class ScheduledTask {
    private static final ScheduledTask INSTANCE = new ScheduledTask();
    private final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "ScheduledTask");
        // A daemon thread, so pending tasks do not keep the JVM alive.
        t.setDaemon(true);
        return t;
    });

    public static ScheduledTask getInstance() {
        return INSTANCE;
    }

    /**
     * Tasks run in order of their due time, and a long task delays the ones after it.
     */
    public void scheduledDelayed(Runnable task, long delayMs) {
        executor.schedule(task, delayMs, TimeUnit.MILLISECONDS);
    }
}
