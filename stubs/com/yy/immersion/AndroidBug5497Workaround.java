// Stand-in for the immersion library's AndroidBug5497Workaround: keeps the content above the soft keyboard.
package com.yy.immersion;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;

public class AndroidBug5497Workaround {
    private final View child;
    private int previousHeight;

    public static void assistActivity(Activity activity) {
        FrameLayout content = activity.findViewById(android.R.id.content);
        if (content.getChildCount() > 0) new AndroidBug5497Workaround(content.getChildAt(0));
    }

    private AndroidBug5497Workaround(View child) {
        this.child = child;
        child.getViewTreeObserver().addOnGlobalLayoutListener(this::resize);
    }

    // Sets the child's height to the visible frame's height whenever that changes (keyboard shown or hidden).
    private void resize() {
        Rect r = new Rect();
        child.getWindowVisibleDisplayFrame(r);
        int height = r.bottom - r.top;
        if (height != previousHeight) {
            child.getLayoutParams().height = height;
            child.requestLayout();
            previousHeight = height;
        }
    }
}
