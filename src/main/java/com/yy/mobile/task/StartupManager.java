package com.yy.mobile.task;

import com.yy.mobile.util.log.MLog;

import java.util.ArrayList;
import java.util.List;

/** Runs the plug-in's startup tasks once, in the order they were added. */
public class StartupManager {

    private static final StartupManager INSTANCE = new StartupManager();

    private final List<Runnable> tasks = new ArrayList<>();
    private boolean started;

    public static StartupManager instance() {
        return INSTANCE;
    }

    public synchronized void addTask(Runnable task) {
        tasks.add(task);
    }

    public synchronized void start() {
        if (started) return;
        started = true;
        MLog.info("StartupManager", "start %d tasks", tasks.size());
        for (Runnable task : tasks) {
            task.run();
        }
    }
}
