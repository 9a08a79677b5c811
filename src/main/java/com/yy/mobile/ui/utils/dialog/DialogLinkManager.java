/*
 * Shows a standard two-button alert on one activity and reports the choice to one listener. The
 * positive button calls onOk; the negative button or any cancel calls onCancel.
 */
package com.yy.mobile.ui.utils.dialog;

import android.app.Activity;
import android.app.AlertDialog;

public class DialogLinkManager {

    public interface OkCancelDialogListener {
        void onOk();

        void onCancel();
    }

    private final Activity mActivity;

    public DialogLinkManager(Activity activity) {
        mActivity = activity;
    }

    /** Cancelling by back key or outside touch also reports onCancel. */
    public void showTitleMessageOkCancelDialog(CharSequence title, CharSequence message, CharSequence okText,
                                               CharSequence cancelText, boolean cancelable,
                                               boolean canceledOnTouchOutside, final OkCancelDialogListener listener) {
        // A finishing or destroyed activity can no longer host a window, so the dialog is skipped
        // and the listener is never called.
        if (mActivity == null || mActivity.isFinishing() || mActivity.isDestroyed()) {
            return;
        }
        AlertDialog dialog = new AlertDialog.Builder(mActivity)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(cancelable)
                .setPositiveButton(okText, (d, which) -> {
                    // The listener is optional; with null, the button only dismisses the dialog.
                    if (listener != null) listener.onOk();
                })
                .setNegativeButton(cancelText, (d, which) -> {
                    if (listener != null) listener.onCancel();
                })
                .setOnCancelListener(d -> {
                    if (listener != null) listener.onCancel();
                })
                .create();
        // Outside-touch dismissal is set on the created dialog. It counts as a cancel, so it
        // reaches the cancel listener.
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        dialog.show();
    }
}
