/*
 * Base activity for the plug-in's screens. It subscribes to kick-off events from onCreate until
 * onDestroy and lets subclasses opt in to finishing on kick-off and to status-bar handling. It
 * also forwards multi-window changes to this activity's MultiWindowViewModel and offers a
 * main-thread Handler. onDestroy disposes the subscription and drops pending Handler work before
 * the framework teardown.
 */
package com.yy.mobile.ui;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;

import com.yy.mobile.RxBus;
import com.yy.mobile.plugin.main.events.IAuthClient_onKickOff_EventArgs;
import com.yy.mobile.ui.activity.MultiWindowViewModel;

import java.util.concurrent.atomic.AtomicBoolean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class BaseActivity extends FragmentActivity {
    // Set once the plug-in has been initialized; screens opened before that bail out.
    public static final AtomicBoolean sdkInitStatus = new AtomicBoolean(false);

    protected boolean needHandleStatusBar;
    protected String autoFinish;
    /**
     * Bound to the main looper, so posted work runs on the UI thread; onDestroy clears it.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private Disposable mKickOffDisposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Events are observed on the main thread, so finish is called on the UI thread.
        // needAutoFinishWhenKickedOff is asked again for each event, so a subclass's answer may
        // change over time.
        mKickOffDisposable = RxBus.getDefault().register(IAuthClient_onKickOff_EventArgs.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(e -> {
                    if (needAutoFinishWhenKickedOff()) {
                        finish();
                    }
                });
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Evaluated only after the layout is inflated, so configView can reach the views; the
        // other setContentView overloads are not overridden and skip this step.
        needHandleStatusBar = handleStatusBar();
        if (needHandleStatusBar) {
            configView();
        }
    }

    /** Styles the status bar; true when the content must leave room for it (see configView). */
    protected boolean handleStatusBar() {
        return false;
    }

    protected void configView() {
    }

    public boolean needAutoFinishWhenKickedOff() {
        return false;
    }

    @Override
    public void onMultiWindowModeChanged(boolean isInMultiWindowMode) {
        super.onMultiWindowModeChanged(isInMultiWindowMode);
        // MultiWindowViewModel.get creates this activity's model on first use, so the new mode is
        // recorded even before anyone subscribes.
        MultiWindowViewModel.get(this).onMultiWindowModeChanged(isInMultiWindowMode);
    }

    public Handler getHandler() {
        return mHandler;
    }

    public Context getContext() {
        return this;
    }

    public boolean checkActivityValid() {
        // True only while the activity is neither finishing nor destroyed.
        return !isFinishing() && !isDestroyed();
    }

    @Override
    protected void onDestroy() {
        // Null when onCreate did not reach the subscription.
        if (mKickOffDisposable != null) {
            mKickOffDisposable.dispose();
        }
        // A null token removes every pending callback and message of this Handler, so nothing
        // posted runs after the activity is gone.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
