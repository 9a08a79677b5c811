package com.yy.mobile.ui.utils;

/** Per-flavour status bar choice (Spdt expect type): false opens web pages without the coloured status bar. */
public interface SpdtActivityStatusBar {
    /**
     * True keeps the coloured status bar on web pages.
     */
    boolean statebarColor();
}
