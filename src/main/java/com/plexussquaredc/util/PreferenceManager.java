/*
 * Reads and writes string and boolean values by key in one private SharedPreferences file, fetched
 * from the given context on every call.
 */
package com.plexussquaredc.util;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceManager {
    private static final String PREF_NAME = "user_preferences";

    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public static String getUserPreference(Context context, String key, String defValue) {
        return getPreferences(context).getString(key, defValue);
    }

    public static void setUserPreference(Context context, String key, String value) {
        // apply updates the in-memory values at once and saves to disk in the background, so a get
        // right afterwards sees the new value.
        getPreferences(context).edit().putString(key, value).apply();
    }

    public static boolean getBooleanPreference(Context context, String key) {
        // An absent key reads as false, and a key holding a string makes getBoolean throw
        // ClassCastException.
        return getPreferences(context).getBoolean(key, false);
    }

    public static void setBooleanPreference(Context context, String key, boolean value) {
        getPreferences(context).edit().putBoolean(key, value).apply();
    }
}
