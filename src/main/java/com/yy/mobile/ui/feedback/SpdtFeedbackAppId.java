package com.yy.mobile.ui.feedback;

/** Spdt expect type: the feedback app id of the current flavour. */
public interface SpdtFeedbackAppId {
    /**
     * The shown implementations only forward one annotation class's app id.
     */
    String getAppId();
}
