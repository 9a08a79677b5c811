// Stand-in for the Magnet sign-in SDK: why a session was kicked off (never made: the stand-in's kickOff() posts the host's kick-off event instead).
package com.teldafen.mobile.magnet.core.repo;

public final class KickOffCode {
}
