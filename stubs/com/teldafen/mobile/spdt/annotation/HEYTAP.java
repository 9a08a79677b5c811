// Stand-in for the Spdt flavour library: flavour HEYTAP.
package com.teldafen.mobile.spdt.annotation;

import com.teldafen.mobile.spdt.SpdtFlavor;

public final class HEYTAP implements SpdtFlavor {
    @Override
    public String getAppid() {
        return "yymandop";
    }
}
