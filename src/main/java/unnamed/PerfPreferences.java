/*
 * Writes float, long and string values to the FirebasePerfSharedPrefs shared preferences. The
 * preferences are opened lazily on the first write, using the context held by the IdManager
 * singleton. Each setter returns false while no context is available, and true once the change is
 * queued with apply().
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

@VisibleForTesting(otherwise = 3)
public final class PerfPreferences {
    public static PerfPreferences instance;
    public PerfConfig config = PerfConfig.getDefault();
    public SharedPreferences prefs;

    public final boolean setFloat(String key, float value) {
        if (this.prefs == null) {
            this.initPrefs(getContext());
            if (this.prefs == null) {
                return false;
            }
        }
        this.prefs.edit().putFloat(key, value).apply();
        return true;
    }

    public final boolean setLong(String key, long value) {
        if (this.prefs == null) {
            this.initPrefs(getContext());
            if (this.prefs == null) {
                return false;
            }
        }
        this.prefs.edit().putLong(key, value).apply();
        return true;
    }

    public final boolean setString(String key, String value) {
        if (this.prefs == null) {
            this.initPrefs(getContext());
            if (this.prefs == null) {
                return false;
            }
        }

        // A null value clears the key
        if (value == null) {
            this.prefs.edit().remove(key).apply();
            return true;
        }
        this.prefs.edit().putString(key, value).apply();
        return true;
    }

    @Nullable
    public static Context getContext() {
        try {
            // This first getInstance call only probes whether the singleton exists; an
            // IllegalStateException means it is not set up, so there is no context to return.
            IdManager.getInstance();
        } catch (IllegalStateException e) {
            return null;
        }

        IdManager idManager = IdManager.getInstance();
        idManager.assertActive();
        return idManager.context;
    }

    /**
     * The method is synchronized and rechecks prefs, so concurrent first writes open the
     * preferences only once; a null context leaves prefs null and the caller returns false.
     */
    public final synchronized void initPrefs(Context ctx) {
        if (this.prefs == null && ctx != null) {
            this.prefs = ctx.getSharedPreferences("FirebasePerfSharedPrefs", 0);
        }

    }

}
