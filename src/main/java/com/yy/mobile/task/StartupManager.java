/*
 * The startup work is two steps: registering a WebViewFragmentApiImpl with CoreApiManager for
 * WebViewFragmentApi, then setting BaseActivity.sdkInitStatus to true. start holds the instance
 * lock for the whole run, so concurrent callers wait until the list has finished.
 */
package com.yy.mobile.task;

import com.yy.mobile.ui.BaseActivity;
import com.yy.mobile.ui.sharpgirls.WebViewFragmentApiImpl;
import com.yy.mobile.util.log.MLog;
import com.yy.mobile.ylink.bridge.CoreApiManager;
import com.yy.mobile.ylink.bridge.coreapi.WebViewFragmentApi;

import java.util.ArrayList;
import java.util.List;

/** Runs the plug-in's startup tasks once, in order; the last one marks the plug-in as started. */
public class StartupManager {

    private static final StartupManager INSTANCE = new StartupManager();

    private final List<Runnable> tasks = new ArrayList<>();
    private boolean started;

    /**
     * The init flag is added last, so it only turns true after the API registration has run
     * without throwing.
     */
    private StartupManager() {
        tasks.add(() -> CoreApiManager.getInstance().registerApi(WebViewFragmentApi.class, new WebViewFragmentApiImpl()));
        tasks.add(() -> BaseActivity.sdkInitStatus.set(true));
    }

    public static StartupManager instance() {
        return INSTANCE;
    }

    public synchronized void start() {
        if (started) return;
        // The flag is set before the tasks run, so a later call returns at once even if a task
        // threw part way through.
        started = true;
        MLog.info("StartupManager", "start %d tasks", tasks.size());
        for (Runnable task : tasks) {
            task.run();
        }
    }
}
