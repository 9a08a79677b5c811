/*
 * A shared default config instance that holds no settings of its own.
 */
package com.yy.mobile.image;

public class ImageConfig {
    private static final ImageConfig DEFAULT = new ImageConfig();

    public static ImageConfig defaultImageConfig() {
        return DEFAULT;
    }
}
