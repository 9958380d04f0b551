/*
 * Reads and writes string and boolean settings in the private "config" preferences file, opened
 * through the application instance held by MyApp.
 */
package com.dorrivik.elderlyhealthservices.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.dorrivik.elderlyhealthservices.MyApp;

/**
 * The app's settings, kept in one SharedPreferences file of MyApp. Saving null removes the key.
 */
public class SharePrefUtil {

    /**
     * Gets the file on every call instead of caching it, so MyApp.self must be set before the
     * first use.
     */
    private static SharedPreferences sp() {
        return MyApp.self.getSharedPreferences("config", Context.MODE_PRIVATE);
    }

    public static void saveString(String key, String value) {
        // apply() writes to disk in the background. A read made right after the save still sees
        // the new value.
        sp().edit().putString(key, value).apply();
    }

    public static String getString(String key, String defValue) {
        return sp().getString(key, defValue);
    }

    public static void saveBoolean(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return sp().getBoolean(key, defValue);
    }
}
