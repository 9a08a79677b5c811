package com.yymobile.core;

public enum EnvUriSetting {
    Dev, Test, Product;

    /** From the system property "env.uri"; Product when unset or unknown. */
    public static EnvUriSetting getUriSetting() {
        // Read on every call and matched case-sensitively, e.g. "dev" gives Product.
        String s = System.getProperty("env.uri");
        for (EnvUriSetting e : values()) {
            if (e.name().equals(s)) return e;
        }
        return Product;
    }

    /** The web host for the current environment: Dev and Test use the preview host "test." + productHost. */
    public static String host(String productHost) {
        // For example, "web.example" stays as it is in Product and becomes "test.web.example" in
        // Dev and Test.
        return getUriSetting() == Product ? productHost : "test." + productHost;
    }
}
