package com.yymobile.core.webview.popup;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/** Remembers where on screen it was last touched, i.e. near the input that gets focus. */
public class FindFocusPosLayout extends FrameLayout {
    private float mLastTouchY = -1f;

    public FindFocusPosLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only the down of a gesture is kept. Moves and ups leave the value as it was.
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // Raw Y is in screen coordinates, so it does not depend on this view's own offset.
            mLastTouchY = ev.getRawY();
        }
        // The touch is always passed on. Recording it consumes nothing.
        return super.dispatchTouchEvent(ev);
    }

    /** Raw screen Y of the last touch down; negative before any touch. */
    public float getLastTouchY() {
        return mLastTouchY;
    }
}
