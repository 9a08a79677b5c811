// Stand-in for the Magnet sign-in SDK: an interrupted login.
package com.teldafen.mobile.magnet.core.repo;

public class LoginException extends Exception {
}
