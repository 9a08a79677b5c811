// Stand-in for the Spdt flavour library: gives the actual of an expect type for the current flavour.
package com.teldafen.mobile.spdt;

public interface SpdtExpectToActualFactory<T> {
    T create();
}
