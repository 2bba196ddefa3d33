/*
 * Keeps one long preference value in memory. The first read loads it from the store's
 * SharedPreferences, later reads return the cached copy, and writes go to both the store and the
 * cache.
 */
package unnamed;

import android.content.SharedPreferences;

import androidx.annotation.WorkerThread;

/**
 * Lazily loaded cached persistent long values.
 */
public final class CachedLongPreference {
    /**
     * Preference name.
     */
    public final String key;

    /**
     * Default value (if not previously set).
     */
    public final long defaultValue;

    public final PreferenceStore settings;

    public boolean loaded;

    public long cachedValue;

    public CachedLongPreference(PreferenceStore settings, String key, long defaultValue) {
        this.settings = settings;
        Assertions.checkNotEmpty(key);
        this.key = key;
        this.defaultValue = defaultValue;
    }

    @WorkerThread
    public final long getCachedValue() {
        // The loaded flag means the store is read at most once; if the key was never written,
        // defaultValue is what gets cached.
        if (!this.loaded) {
            this.loaded = true;
            this.cachedValue = this.settings.getPreferences().getLong(key, this.defaultValue);
        }
        return this.cachedValue;
    }

    @WorkerThread
    public final void setCachedValue(long value) {
        SharedPreferences.Editor editor = this.settings.getPreferences().edit();
        editor.putLong(key, value);
        // apply() saves in the background, so the cached field is updated right here and reads
        // return the new value at once.
        editor.apply();
        this.cachedValue = value;
    }
}
