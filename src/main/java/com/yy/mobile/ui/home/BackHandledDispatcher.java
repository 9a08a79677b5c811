package com.yy.mobile.ui.home;

/** An activity that offers its back presses to registered listeners. */
public interface BackHandledDispatcher {
    void pushBackPressedListener(BackHandledListener listener);

    /**
     * Removes a listener by its hash code, not by reference.
     */
    void popBackPressedListener(int listenerHashCode);
}
