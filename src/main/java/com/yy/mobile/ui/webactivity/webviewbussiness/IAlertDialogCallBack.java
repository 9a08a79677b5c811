/*
 * Receives which of an alert dialog's two buttons was pressed.
 */
package com.yy.mobile.ui.webactivity.webviewbussiness;

public interface IAlertDialogCallBack {
    void onPositiveButtonClicked();

    void onNegativeButtonClicked();
}
