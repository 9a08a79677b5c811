/*
 * Base fragment that injects ARouter fields on creation and can cover its root view with a
 * full-size status text, used for a loading hint and for a network error with an optional retry
 * click. showStatus reuses one TextView while it is still attached to the current root and builds
 * a new one otherwise; hideStatus detaches it. The class also offers a network check that shows a
 * toast when offline, an activity validity check and a main-thread Handler.
 */
package com.yy.mobile.ui;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.yy.mobile.android.arouter.launcher.ARouter;
import com.yy.mobile.util.NetworkUtils;

import tv.athena.util.toast.ToastUtil;

public class BaseFragment extends BaseLinkFragment<Object, Object> {
    private final Handler mBaseHandler = new Handler(Looper.getMainLooper());
    private TextView mStatusView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so the injected fields are filled before a subclass's
        // onCreate continues past its super call.
        ARouter.getInstance().inject(this);
    }

    public void showLoading() {
        showStatus("加载中...", null);
    }

    public void showNetworkErr() {
        // getLoadListener returns null here, so the error view has no retry action unless a
        // subclass overrides it.
        showStatus("网络不给力，点击重试", getLoadListener());
    }

    /** Reload action of the error view. */
    public View.OnClickListener getLoadListener() {
        return null;
    }

    // The status view covers the fragment's root view until hideStatus.
    private void showStatus(String text, View.OnClickListener listener) {
        View root = getView();
        // Before the view exists, or when the root is not a ViewGroup, nothing is shown.
        if (!(root instanceof ViewGroup)) {
            return;
        }
        // A status view still attached to an old root, or one already detached by hideStatus, is
        // discarded and a new one is built on the current root.
        if (mStatusView == null || mStatusView.getParent() != root) {
            hideStatus();
            mStatusView = new TextView(root.getContext());
            mStatusView.setGravity(Gravity.CENTER);
            mStatusView.setBackgroundColor(Color.WHITE);
            // Clickable, so taps do not pass through to the content underneath even with a null
            // listener.
            mStatusView.setClickable(true);
            ((ViewGroup) root).addView(mStatusView, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        mStatusView.setText(text);
        mStatusView.setOnClickListener(listener);
    }

    public void hideStatus() {
        // The field keeps the detached view, but the next showStatus sees a null parent and builds
        // a fresh one.
        if (mStatusView != null && mStatusView.getParent() != null) {
            ((ViewGroup) mStatusView.getParent()).removeView(mStatusView);
        }
    }

    public boolean isNetworkAvailable() {
        // False when the fragment has no context, so checkNetToast then shows the offline toast.
        return getContext() != null && NetworkUtils.isNetworkAvailable(getContext());
    }

    public boolean checkNetToast() {
        if (isNetworkAvailable()) {
            return true;
        }
        ToastUtil.showToast("网络不给力，请检查网络设置");
        return false;
    }

    public boolean checkActivityValid() {
        Activity activity = getActivity();
        // False when the fragment is detached from its activity or that activity is finishing or
        // destroyed.
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

    public Handler getHandler() {
        return mBaseHandler;
    }
}
