/*
 * Returns the app id of a new HEYTAP object as this flavour's feedback app id.
 */
package com.yy.mobile.ui.feedback;

import com.teldafen.mobile.spdt.annotation.HEYTAP;

public class OPFeedbackAppid implements SpdtFeedbackAppId {
    @Override
    public String getAppId() {
        return new HEYTAP().getAppid();
    }
}
