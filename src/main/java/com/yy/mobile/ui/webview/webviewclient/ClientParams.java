package com.yy.mobile.ui.webview.webviewclient;

/** A URL filter's target (a scheme prefix, or a host for HOSTNOTHING) and the filter ids (ClientType). */
public class ClientParams {
    public String scheme;
    /**
     * Ids as in CommonWebViewClient.ClientType (1 to 4); ClientType.valueOf gives null for any
     * other.
     */
    public int[] filterIdList;
}
