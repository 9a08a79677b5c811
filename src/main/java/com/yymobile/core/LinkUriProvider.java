/*
 * Holds the lianmai authorization failure page url, built once at class load on the current
 * environment's host.
 */
package com.yymobile.core;

public class LinkUriProvider {

    public static String LIANMAI_AUTH_FAILURE = "https://" + EnvUriSetting.host("web.example") + "/lianmai/authfailure.html";
}
