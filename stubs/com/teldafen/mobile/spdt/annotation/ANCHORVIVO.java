// Stand-in for the Spdt flavour library: flavour ANCHORVIVO.
package com.teldafen.mobile.spdt.annotation;

import com.teldafen.mobile.spdt.SpdtFlavor;

public final class ANCHORVIVO implements SpdtFlavor {
    @Override
    public String getAppid() {
        return "yymandanchorvivo";
    }
}
