/*
 * Each store reopens its file by name on every call, through the context held in AppContextHolder,
 * which must be set first. put picks the typed editor call from the value's runtime type and
 * writes with apply, so memory changes at once and the disk write follows later. The getters read
 * the raw map entry and convert it, so a value stored as text can still come back as a number or a
 * boolean.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * One named SharedPreferences file of the app. A value reads back whatever type it was stored
 * as: getString gives its text, the number getters its number, and a missing key "", 0 or false.
 */
public final class PreferenceStore {
    public final String name;

    public PreferenceStore(String name) {
        this.name = name;
    }

    public SharedPreferences getPreferences() {
        return AppContextHolder.context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public Object read(String key) {
        return getPreferences().getAll().get(key);
    }

    public String getString(String key) {
        Object value = read(key);
        return value == null ? "" : value.toString();
    }

    public int getInt(String key) {
        // This is a narrowing cast, so a stored long beyond int range wraps; 4294967297 gives 1.
        return (int) getLong(key);
    }

    public long getLong(String key) {
        Object value = read(key);
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        try {
            // Text such as "42" parses to 42; "4.2" or "abc" ends up as 0 below.
            return value == null ? 0L : Long.parseLong(value.toString());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    public boolean getBoolean(String key) {
        Object value = read(key);
        // Anything that is not a Boolean goes through its text. "true" in any letter case gives
        // true, and a missing key gives "null", which is false.
        return value instanceof Boolean ? (Boolean) value : Boolean.parseBoolean(String.valueOf(value));
    }

    public void put(String key, Object value) {
        SharedPreferences.Editor editor = getPreferences().edit();
        // A null value removes the key, so later reads give the empty defaults.
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else {
            editor.putString(key, value.toString());
        }
        editor.apply();
    }

    public void putString(String key, String value) {
        put(key, value);
    }

    public void putInt(String key, int value) {
        put(key, value);
    }

    public void putLong(String key, long value) {
        put(key, value);
    }

    public void putBoolean(String key, boolean value) {
        put(key, value);
    }
}
