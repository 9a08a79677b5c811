/*
 * Reads the app's versionName from the package manager and wraps it in Ver, which can strip a
 * trailing "-SNAPSHOT". A failed lookup or a missing name gives an empty name rather than null.
 */
package com.yy.mobile.util;

import android.content.Context;

public class VersionUtil {
    public static Ver getLocalVer(Context context) {
        String name = null;
        try {
            name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            // unknown version
        }
        return new Ver(name == null ? "" : name);
    }

    public static class Ver {
        private final String versionName;

        Ver(String versionName) {
            this.versionName = versionName;
        }

        public String getVersionNameWithoutSnapshot() {
            // "x-SNAPSHOT" becomes "x"; a name without the suffix is returned unchanged, and an
            // empty name stays empty.
            return versionName.endsWith("-SNAPSHOT")
                    ? versionName.substring(0, versionName.length() - "-SNAPSHOT".length()) : versionName;
        }
    }
}
