/*
 * Implements the dialog requests of IUnionDialogCore: an ok/cancel dialog through
 * DialogLinkManager, and button and list dialogs through AlertDialog.Builder. Each show method
 * first calls canShow and returns false without showing anything when the activity is null,
 * finishing or destroyed. The button and list dialogs share builder, which sets the title and
 * reports a cancel to the listener as index -1.
 */
package com.yy.mobile.ui.dialog;

import android.app.Activity;
import android.app.AlertDialog;

import com.yy.mobile.ui.utils.dialog.DialogLinkManager;
import com.yy.mobile.util.log.MLog;

public class DefaultDialogCoreImpl implements IUnionDialogCore {

    @Override
    public boolean showOkCancelDialog(Activity activity, String title, String message, String okText, String cancelText,
                                      DialogLinkManager.OkCancelDialogListener listener) {
        if (!canShow(activity)) return false;
        new DialogLinkManager(activity).showTitleMessageOkCancelDialog(title, message, okText, cancelText, true, true, listener);
        return true;
    }

    @Override
    public boolean showButtonDialog(Activity activity, String title, String message, String[] buttons, final OnButtonListener listener) {
        if (!canShow(activity)) return false;
        AlertDialog.Builder builder = builder(activity, title, listener).setMessage(message);
        // Buttons past the third are ignored, and an empty array gives a message-only dialog whose
        // only way out is a cancel.
        if (buttons.length > 0) builder.setPositiveButton(buttons[0], (d, which) -> listener.onButton(0));
        if (buttons.length > 1) builder.setNegativeButton(buttons[1], (d, which) -> listener.onButton(1));
        if (buttons.length > 2) builder.setNeutralButton(buttons[2], (d, which) -> listener.onButton(2));
        builder.show();
        return true;
    }

    @Override
    public boolean showListDialog(Activity activity, String title, String[] items, final OnButtonListener listener) {
        if (!canShow(activity)) return false;
        // which is the tapped item's position, so tapping the first item reports 0.
        builder(activity, title, listener).setItems(items, (d, which) -> listener.onButton(which)).show();
        return true;
    }

    private static AlertDialog.Builder builder(Activity activity, String title, OnButtonListener listener) {
        // A cancel, by back press or touch outside, reports -1; a button press dismisses the
        // dialog without calling this cancel listener.
        return new AlertDialog.Builder(activity).setTitle(title).setOnCancelListener(d -> listener.onButton(-1));
    }

    private static boolean canShow(Activity activity) {
        // Logs the rejected activity, which may be null.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            MLog.warn("DefaultDialogCoreImpl", "no activity to show a dialog in: %s", activity);
            return false;
        }
        return true;
    }
}
