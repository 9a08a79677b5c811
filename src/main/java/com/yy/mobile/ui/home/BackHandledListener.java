/*
 * Callback for a back press that a BackHandledDispatcher offers to its registered listeners.
 */
package com.yy.mobile.ui.home;

public interface BackHandledListener {
    void onBackPressed();
}
