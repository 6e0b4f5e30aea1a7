/*
 * Wraps one private SharedPreferences file in a typed get and put, where the getter is chosen from
 * the default's class and the setter from the value's class.
 */
package com.cynemex.ai33_huihua1.net.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.cynemex.ai33_huihua1.net.NetApplication;

/**
 * The app's key/value settings in one SharedPreferences file. The type of the default picks the
 * stored type (String, Integer, Boolean, Long, Float).
 */
public class SharePreferenceUtils {
    public static final String FILE = "app_prefs";
    private static SharedPreferences sp;

    public static void init(Context context) {
        sp = context.getApplicationContext().getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    private static SharedPreferences prefs() {
        // This falls back to the process's application when init was not called first, so
        // NetApplication.onCreate must already have run.
        if (sp == null) init(NetApplication.app);
        return sp;
    }

    public static Object get(String key, Object def) {
        SharedPreferences p = prefs();
        if (def instanceof Integer) return p.getInt(key, (Integer) def);
        if (def instanceof Boolean) return p.getBoolean(key, (Boolean) def);
        if (def instanceof Long) return p.getLong(key, (Long) def);
        if (def instanceof Float) return p.getFloat(key, (Float) def);
        // A null or unlisted default reads as a string, and a key stored under another type makes
        // SharedPreferences throw ClassCastException.
        return p.getString(key, def == null ? null : String.valueOf(def));
    }

    public static void put(String key, Object value) {
        SharedPreferences.Editor e = prefs().edit();
        if (value instanceof Integer) e.putInt(key, (Integer) value);
        else if (value instanceof Boolean) e.putBoolean(key, (Boolean) value);
        else if (value instanceof Long) e.putLong(key, (Long) value);
        else if (value instanceof Float) e.putFloat(key, (Float) value);
        else if (value == null) e.remove(key);
        else e.putString(key, String.valueOf(value));
        // apply updates the in-memory map at once and writes to disk in the background, so a get
        // right after a put already sees the value.
        e.apply();
    }
}
