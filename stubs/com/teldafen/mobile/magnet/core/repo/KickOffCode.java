// Stand-in for the Magnet sign-in SDK: why a session was kicked off (the stand-in never kicks off).
package com.teldafen.mobile.magnet.core.repo;

public final class KickOffCode {
}
