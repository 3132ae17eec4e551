/*
 * Wraps the default SharedPreferences of the given context with int and string get and put by key,
 * so activities share one store by creating their own instance.
 */
package com.synovik.quiz;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/** The app's settings and choices, kept in the default SharedPreferences. */
public class TinyDB {
    private SharedPreferences prefs;

    public TinyDB(Context context) {
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public int getInt(String key, int default_value) {
        return prefs.getInt(key, default_value);
    }

    public void putInt(String key, int value) {
        // apply() writes to disk later, but a read right after it already sees the new value.
        prefs.edit().putInt(key, value).apply();
    }

    public String getString(String key) {
        // A missing key reads as an empty string, not null.
        return prefs.getString(key, "");
    }

    public void putString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }
}
