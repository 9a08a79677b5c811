/*
 * Thin wrapper over the platform Toast: makeText builds one and show displays it, and the private
 * constructor forces creation through makeText.
 */
package com.yy.mobile.ui.widget.toast;

import android.content.Context;

public class Toast {
    private final android.widget.Toast toast;

    private Toast(android.widget.Toast toast) {
        this.toast = toast;
    }

    public static Toast makeText(Context context, CharSequence text, int duration) {
        return new Toast(android.widget.Toast.makeText(context, text, duration));
    }

    public void show() {
        toast.show();
    }
}
