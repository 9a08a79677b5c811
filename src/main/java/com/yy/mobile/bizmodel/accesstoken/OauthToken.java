/*
 * Immutable holder of an access token string, set once in the constructor.
 */
package com.yy.mobile.bizmodel.accesstoken;

public class OauthToken {

    private final String accessToken;

    public OauthToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getAccessToken() {
        return accessToken;
    }
}
