// Stand-in for the Spdt flavour library: flavour VIVO.
package com.teldafen.mobile.spdt.annotation;

import com.teldafen.mobile.spdt.SpdtFlavor;

public final class VIVO implements SpdtFlavor {
    @Override
    public String getAppid() {
        return "yymandvivo";
    }
}
