package com.yy.mobile.ui.utils;

import android.content.Context;
import android.widget.Toast;

/** Shows one toast at a time: a new message replaces the text of the current one. */
public class SingleToastUtil {
    private static Toast sToast;

    public static void showToast(Context context, String text) {
        if (sToast == null) {
            // The static toast holds the application context, never an activity; it is reused for
            // later messages.
            sToast = Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT);
        } else {
            sToast.setText(text);
        }
        sToast.show();
    }
}
