package com.yy.mobile.ui.utils;

/** Heytap: web pages get a white status bar with dark text instead of the coloured one. */
public class OPActivityStatusBar implements SpdtActivityStatusBar {
    @Override
    public boolean statebarColor() {
        // False selects the white status bar with dark text.
        return false;
    }
}
