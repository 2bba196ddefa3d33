/*
 * Keeps one boolean entry from the SharedPreferences given by storage.v(): getValue reads it from
 * storage once, falling back to defaultValue, and caches it; setValue writes it with apply and
 * updates the cache.
 */
package unnamed;

import android.content.SharedPreferences;

import androidx.annotation.WorkerThread;

public final class BooleanPreference {
    public final boolean defaultValue;
    public final String key;
    public final k02 storage;
    public boolean loaded;
    public boolean value;

    public BooleanPreference(k02 storage, String key, boolean defaultValue) {
        this.storage = storage;
        tg0.j(key);
        this.key = key;
        this.defaultValue = defaultValue;
    }

    @WorkerThread
    public final void setValue(boolean value) {
        SharedPreferences.Editor edit = this.storage.v().edit();
        edit.putBoolean(this.key, value);
        edit.apply();
        this.value = value;
    }

    @WorkerThread
    public final boolean getValue() {
        // setValue leaves loaded false, so a first getValue after setValue still reads storage
        // once.
        if (!this.loaded) {
            this.loaded = true;
            this.value = this.storage.v().getBoolean(this.key, this.defaultValue);
        }
        return this.value;
    }
}
