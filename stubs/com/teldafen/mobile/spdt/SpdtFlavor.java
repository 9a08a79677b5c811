// Stand-in for the Spdt flavour library: the type of every flavour.
package com.teldafen.mobile.spdt;

public interface SpdtFlavor {
    String getAppid();
}
