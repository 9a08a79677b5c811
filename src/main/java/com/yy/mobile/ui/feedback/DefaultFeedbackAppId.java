/*
 * Returns the app id of a new DEFAULT object as this flavour's feedback app id.
 */
package com.yy.mobile.ui.feedback;

import com.teldafen.mobile.spdt.annotation.DEFAULT;

public class DefaultFeedbackAppId implements SpdtFeedbackAppId {
    @Override
    public String getAppId() {
        return new DEFAULT().getAppid();
    }
}
