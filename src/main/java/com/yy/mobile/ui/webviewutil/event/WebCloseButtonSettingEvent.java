package com.yy.mobile.ui.webviewutil.event;

/** Bus event: the page shows (true) or hides its close button. */
public class WebCloseButtonSettingEvent {
    /**
     * Fixed at construction; subscribers read it through isState().
     */
    private final boolean state;

    public WebCloseButtonSettingEvent(boolean state) {
        this.state = state;
    }

    public boolean isState() {
        return state;
    }
}
