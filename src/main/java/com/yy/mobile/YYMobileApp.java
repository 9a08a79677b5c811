/*
 * Holds the Application in a static field that BasicConfig falls back to.
 */
package com.yy.mobile;

import android.app.Application;

public class YYMobileApp {
    public static Application gContext;
}
