/*
 * Every plain start goes through start(), which animates only when the context is an Activity; any
 * other context starts the activity in a new task without an animation.
 * slideStartActivityForResult can deliver a result only when called from an Activity.
 */
package com.yy.mobile.baseapi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/** Starts activities with slide or fade transitions. */
public class NavigationUtils {

    public static void slideStartActivity(Context context, Intent intent) {
        start(context, intent, android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    }

    public static void slideStartActivityForResult(Context context, Intent intent, int requestCode) {
        // Without an Activity there is no result channel, so requestCode is dropped and a plain
        // slide start runs instead.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            activity.startActivityForResult(intent, requestCode);
            activity.overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
        } else {
            slideStartActivity(context, intent);
        }
    }

    public static void fadeStartActivity(Context context, Intent intent) {
        start(context, intent, android.R.anim.fade_in, android.R.anim.fade_out);
    }

    private static void start(Context context, Intent intent, int enterAnim, int exitAnim) {
        if (context instanceof Activity) {
            context.startActivity(intent);
            ((Activity) context).overridePendingTransition(enterAnim, exitAnim);
        } else {
            // A non-Activity context needs FLAG_ACTIVITY_NEW_TASK; the flag is set on the caller's
            // own Intent object.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
