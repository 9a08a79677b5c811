package com.yy.mobile.event;

/**
 * This is an immutable event. type is compared with constants such as WebCallBackType, and url may
 * be null.
 */
public class ParentsModeEvent {

    /** The parents-mode password page called back to the web view. */
    public static final int WebCallBackType = 1;

    private final int type;
    private final String url;

    public ParentsModeEvent(int type, String url) {
        this.type = type;
        this.url = url;
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }
}
