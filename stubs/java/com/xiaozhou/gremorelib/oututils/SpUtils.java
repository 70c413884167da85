// Stand-in for the ad SDK wrapper library's key-value store (com.xiaozhou.gremorelib.oututils.SpUtils).
package com.xiaozhou.gremorelib.oututils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Needs LaunchHelper.initialize first; reads and writes use private "default" preferences.
 */
public class SpUtils {

    private static final SpUtils instance = new SpUtils();

    public static SpUtils getInstance() {
        return instance;
    }

    private SharedPreferences prefs() {
        return UserProfile.getContext().getSharedPreferences("default", Context.MODE_PRIVATE);
    }

    public String getString(String key) {
        return prefs().getString(key, "");
    }

    public void putString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }
}
