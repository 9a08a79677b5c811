/*
 * Returns the app id of a new VIVO object as this flavour's feedback app id.
 */
package com.yy.mobile.ui.feedback;

import com.teldafen.mobile.spdt.annotation.VIVO;

public class VivoFeedbackAppId implements SpdtFeedbackAppId {
    @Override
    public String getAppId() {
        return new VIVO().getAppid();
    }
}
