/*
 * Keeps one process-wide table from intent action to task, and on dispatch runs the task found for
 * the incoming intent's action with the activity, intent and parent view. Registration and lookup
 * share the instance lock. The task itself runs after the lock is released, so a slow task does
 * not hold other callers out of the table.
 */
package com.yy.mobile.plugin.main.init;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import com.yy.mobile.util.log.MLog;

import java.util.HashMap;
import java.util.Map;

/**
 * Runs the task registered for a main-entry action that the entry point does not handle itself.
 */
public class DelayTaskImpl {

    /**
     * Work for one action; it receives exactly the three arguments that were passed to dispatcher.
     */
    public interface DelayTask {
        void run(Activity activity, Intent intent, ViewGroup parentView);
    }

    private static final String TAG = "DelayTaskImpl";
    private static final DelayTaskImpl INSTANCE = new DelayTaskImpl();

    private final Map<String, DelayTask> tasks = new HashMap<>();

    public static DelayTaskImpl getInstance() {
        return INSTANCE;
    }

    /**
     * A second registration for the same action replaces the first, and HashMap also accepts a
     * null action as a key.
     */
    public synchronized void registerTask(String action, DelayTask task) {
        tasks.put(action, task);
    }

    public void dispatcher(Activity activity, Intent intent, ViewGroup parentView) {
        DelayTask task;
        synchronized (this) {
            // An intent with no action looks up the null key, so it only matches a task registered
            // under null.
            task = tasks.get(intent.getAction());
        }
        // An unknown action is logged and dropped rather than treated as an error.
        if (task == null) {
            MLog.warn(TAG, "no delay task for action: %s", intent.getAction());
            return;
        }
        task.run(activity, intent, parentView);
    }
}
