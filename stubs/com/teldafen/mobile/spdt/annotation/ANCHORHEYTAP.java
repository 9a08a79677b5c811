// Stand-in for the Spdt flavour library: flavour ANCHORHEYTAP.
package com.teldafen.mobile.spdt.annotation;

import com.teldafen.mobile.spdt.SpdtFlavor;

public final class ANCHORHEYTAP implements SpdtFlavor {
    @Override
    public String getAppid() {
        return "yymandanchorop";
    }
}
