/*
 * Returns the app id of a new MEIPAI object as this flavour's feedback app id.
 */
package com.yy.mobile.ui.feedback;

import com.teldafen.mobile.spdt.annotation.MEIPAI;

public class MeipaiFeedbackAppId implements SpdtFeedbackAppId {
    @Override
    public String getAppId() {
        return new MEIPAI().getAppid();
    }
}
