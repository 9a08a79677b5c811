/*
 * Gives the kf host for the current environment. For example, it gives test.kf.web.example outside
 * Product.
 */
package com.yymobile.core.domain;

import com.yymobile.core.EnvUriSetting;

public class DomainManager {

    public static String getKfYyCom() {
        return EnvUriSetting.host("kf.web.example");
    }
}
