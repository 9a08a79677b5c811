/*
 * Holds a weak reference to the most recently resumed activity, updated through lifecycle
 * callbacks that init registers on the Application. getCurrentActivity returns that activity, or
 * null before any resume, after the tracked activity is destroyed, or once it has been garbage
 * collected.
 */
package com.yy.mobile.ui.activity

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.lang.ref.WeakReference

/** Tracks the resumed activity of the app. */
object GlobalActivityManager {

    private var current: WeakReference<Activity>? = null

    /**
     * Each call registers another set of callbacks, so repeated calls add duplicate listeners.
     */
    fun init(app: Application) {
        app.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityResumed(activity: Activity) {
                current = WeakReference(activity)
            }

            override fun onActivityDestroyed(activity: Activity) {
                // Clears the reference only when the destroyed activity is the tracked one;
                // destroying a background activity leaves the current one in place.
                if (current?.get() === activity) current = null
            }

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        })
    }

    fun getCurrentActivity(): Activity? = current?.get()
}
