/*
 * Builds title-bar views from a RightBtnInfo: one static method makes a centered text button and
 * appends it to the given container.
 */
package com.yy.mobile.ui.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.yy.mobile.ui.utils.DensityUtil;
import com.yymobile.core.live.gson.RightBtnInfo;

public class CommTitleUICreator {

    /** Adds a task-style right button: a text button tagged with its info. */
    public static void createTaskRightView(Context context, RightBtnInfo info, ViewGroup container,
                                           View.OnClickListener listener) {
        TextView view = new TextView(context);
        view.setText(info.title);
        view.setGravity(Gravity.CENTER);
        // 8 dp of horizontal padding converted to pixels, which is 24 px at density 3.
        int padding = DensityUtil.dip2px(context, 8f);
        view.setPadding(padding, 0, padding, 0);
        // The info is stored as the tag, so a shared listener can tell which button was clicked
        // through View.getTag.
        view.setTag(info);
        view.setOnClickListener(listener);
        // The button is as wide as its text and fills the container's height.
        container.addView(view, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }
}
