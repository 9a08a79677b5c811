/*
 * Holds one BehaviorSubject of multi-window state per FragmentActivity, so a subscriber gets the
 * latest mode at once and every change after it. Models live in a WeakHashMap keyed by activity,
 * and a model stores only a Boolean, not the activity, so an entry can be dropped once its
 * activity is no longer reachable.
 */
package com.yy.mobile.ui.activity;

import android.support.v4.app.FragmentActivity;

import java.util.Map;
import java.util.WeakHashMap;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

/** Multi-window state of one activity: true = multi-window, false = full screen. */
public class MultiWindowViewModel {
    private static final Map<FragmentActivity, MultiWindowViewModel> MODELS = new WeakHashMap<>();
    private final BehaviorSubject<Boolean> mMode;

    private MultiWindowViewModel(FragmentActivity activity) {
        // Seeded with the activity's mode at the moment the model is first created.
        mMode = BehaviorSubject.createDefault(activity.isInMultiWindowMode());
    }

    public static synchronized MultiWindowViewModel get(FragmentActivity activity) {
        MultiWindowViewModel model = MODELS.get(activity);
        if (model == null) {
            model = new MultiWindowViewModel(activity);
            MODELS.put(activity, model);
        }
        return model;
    }

    public Observable<Boolean> register() {
        // hide() keeps callers from casting back to the subject and pushing values themselves.
        return mMode.hide();
    }

    public void onMultiWindowModeChanged(boolean isInMultiWindowMode) {
        mMode.onNext(isInMultiWindowMode);
    }
}
