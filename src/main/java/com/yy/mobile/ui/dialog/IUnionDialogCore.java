package com.yy.mobile.ui.dialog;

import android.app.Activity;

import com.yy.mobile.ui.utils.dialog.DialogLinkManager;

/** Dialogs that pages ask for; each returns false when the activity cannot show one. */
public interface IUnionDialogCore {

    /**
     * In the default implementation indexes follow array order: 0, 1 and 2 map to positive,
     * negative and neutral.
     */
    interface OnButtonListener {
        /** index of the pressed button or item; -1 when the dialog was cancelled. */
        void onButton(int index);
    }

    boolean showOkCancelDialog(Activity activity, String title, String message, String okText, String cancelText,
                               DialogLinkManager.OkCancelDialogListener listener);

    /** Up to three buttons: the first as positive, the second as negative, the third as neutral. */
    boolean showButtonDialog(Activity activity, String title, String message, String[] buttons, OnButtonListener listener);

    /**
     * Items report their index; cancelling reports -1.
     */
    boolean showListDialog(Activity activity, String title, String[] items, OnButtonListener listener);
}
