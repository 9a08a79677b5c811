package com.yy.mobile.ui.utils;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.ArrayList;
import java.util.List;

/** Watches a view's window for the soft keyboard opening and closing. */
public class SoftKeyboardStateHelper implements ViewTreeObserver.OnGlobalLayoutListener {

    public interface SoftKeyboardStateListener {
        void onSoftKeyboardOpened(int keyboardHeightInPx);

        void onSoftKeyboardClosed();
    }

    private final List<SoftKeyboardStateListener> mListeners = new ArrayList<>();
    private final View mRoot;
    private boolean mOpened;

    public SoftKeyboardStateHelper(View root) {
        mRoot = root;
        // The root must be attached to a window for the visible frame to mean anything.
        root.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    public void addSoftKeyboardStateListener(SoftKeyboardStateListener listener) {
        mListeners.add(listener);
    }

    // The keyboard is what the visible frame loses at the bottom of the screen; a popup's own
    // window may be shorter than the screen, so the screen height is the reference.
    @Override
    public void onGlobalLayout() {
        Rect visible = new Rect();
        mRoot.getWindowVisibleDisplayFrame(visible);
        int screenHeight = mRoot.getResources().getDisplayMetrics().heightPixels;
        // A full-screen visible frame gives 0. Any lower bottom edge counts as keyboard height.
        int keyboardHeight = screenHeight - visible.bottom;
        // More than a quarter of the screen counts as open. On a 2000px screen, 500px stays closed
        // and 501px opens.
        boolean opened = keyboardHeight > screenHeight / 4;
        // Listeners hear only changes. mOpened starts false, so a first closed layout reports
        // nothing.
        if (opened == mOpened) {
            return;
        }
        mOpened = opened;
        for (SoftKeyboardStateListener listener : mListeners) {
            if (opened) {
                listener.onSoftKeyboardOpened(keyboardHeight);
            } else {
                listener.onSoftKeyboardClosed();
            }
        }
    }
}
