/*
 * Returns the app id of a new ANCHORHEYTAP object as this flavour's feedback app id.
 */
package com.yy.mobile.ui.feedback;

import com.teldafen.mobile.spdt.annotation.ANCHORHEYTAP;

public class AnchorOPFeedbackAppid implements SpdtFeedbackAppId {
    @Override
    public String getAppId() {
        return new ANCHORHEYTAP().getAppid();
    }
}
