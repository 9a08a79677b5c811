package com.yymobile.core;

public class Env {

    public enum WebSetting { Product, Test, Debug }

    private static final Env INSTANCE = new Env();

    public static Env instance() {
        return INSTANCE;
    }

    /** From the system property "env.web"; Product when unset or unknown. */
    public WebSetting getWebSetting() {
        // Read on every call, so a property set at runtime takes effect at once. The match is
        // case-sensitive, e.g. "test" gives Product.
        String s = System.getProperty("env.web");
        for (WebSetting w : WebSetting.values()) {
            if (w.name().equals(s)) return w;
        }
        return WebSetting.Product;
    }
}
