/*
 * Keeps per-user settings: instance(uid) opens the app's private SharedPreferences file named
 * "AccountPref_" plus the uid, and the getters and setters read and write int and string values in
 * that file.
 */
package com.yy.mobile.util.pref;

import android.content.Context;
import android.content.SharedPreferences;

import com.yy.mobile.config.BasicConfig;

public class AccountPref {
    private final SharedPreferences prefs;

    private AccountPref(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    /**
     * Builds a new wrapper on each call. For uid 42 the file is AccountPref_42, so different users
     * never share keys.
     */
    public static AccountPref instance(long uid) {
        return new AccountPref(BasicConfig.getInstance().getAppContext()
                .getSharedPreferences("AccountPref_" + uid, Context.MODE_PRIVATE));
    }

    public int getInt(String key, int def) {
        return prefs.getInt(key, def);
    }

    public void putInt(String key, int value) {
        // apply() writes to disk in the background, but getInt sees the new value at once.
        prefs.edit().putInt(key, value).apply();
    }

    public String getString(String key, String def) {
        return prefs.getString(key, def);
    }

    public void putString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }
}
