/*
 * Returns the app id of a new ANCHORVIVO object as this flavour's feedback app id.
 */
package com.yy.mobile.ui.feedback;

import com.teldafen.mobile.spdt.annotation.ANCHORVIVO;

public class AnchorVivoFeedbackAppId implements SpdtFeedbackAppId {
    @Override
    public String getAppId() {
        return new ANCHORVIVO().getAppid();
    }
}
