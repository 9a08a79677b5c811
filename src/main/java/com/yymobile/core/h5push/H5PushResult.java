/*
 * Carries a push result as a JSON string in wrappedJson.
 */
package com.yymobile.core.h5push;

public class H5PushResult {

    public String wrappedJson;
}
