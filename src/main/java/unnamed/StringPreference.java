package unnamed;

import android.content.SharedPreferences;

import androidx.annotation.WorkerThread;

/**
 * Lazy-backed string preference wrapper. Reads and caches a string value from
 * PreferenceHolder on first access; the setter applies the write asynchronously
 * and updates the in-memory cache.
 */
public final class StringPreference {
    public final PreferenceHolder holder;
    public final String key;
    public boolean loaded;
    public String value;

    public StringPreference(PreferenceHolder preferenceHolder, String key) {
        this.holder = preferenceHolder;
        // tg0.j is called on key before it is stored.
        tg0.j(key);
        this.key = key;
    }

    @WorkerThread
    public final String get() {
        // The first read is cached even when it is null. Later changes made to the preferences
        // outside set are not seen.
        if (!this.loaded) {
            this.loaded = true;
            this.value = this.holder.getPreferences().getString(this.key, null);
        }
        return this.value;
    }

    @WorkerThread
    public final void set(String newValue) {
        SharedPreferences.Editor edit = this.holder.getPreferences().edit();
        edit.putString(this.key, newValue);
        // The write goes to disk asynchronously. The cache is updated at once, so get returns
        // newValue right away.
        edit.apply();
        this.value = newValue;
    }
}
