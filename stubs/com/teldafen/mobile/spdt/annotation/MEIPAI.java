// Stand-in for the Spdt flavour library: flavour MEIPAI.
package com.teldafen.mobile.spdt.annotation;

import com.teldafen.mobile.spdt.SpdtFlavor;

public final class MEIPAI implements SpdtFlavor {
    @Override
    public String getAppid() {
        return "yymandmeipai";
    }
}
