// Stand-in for the Spdt flavour library: flavour used when spdt.flavor names none of the five.
package com.teldafen.mobile.spdt.annotation;

import com.teldafen.mobile.spdt.SpdtFlavor;

public final class DEFAULT implements SpdtFlavor {
    @Override
    public String getAppid() {
        return "yymand";
    }
}
