/*
 * Static accessors over one PreferenceStore named shared_pref_user, which lazyStore creates
 * through UserPrefsInitializer the first time getPrefs asks for it. Each getter reads a single
 * key, setTrackingId is the one writer, and hasUserToken turns the stored token into a yes or no.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

// Accessors for the user values kept in the "shared_pref_user" preferences
public final class UserPrefs {
    public static final UserPrefs instance = null;

    /**
     * Nothing touches storage until the first getPrefs call resolves this.
     */
    public static final Lazy lazyStore = CoroutineUtils.lazy(UserPrefsInitializer.INSTANCE);

    public static final PreferenceStore getPrefs() {
        return (PreferenceStore) lazyStore.getValue();
    }

    public static final long getSessionWatchCount() {
        return getPrefs().getLong("session_watch_count");
    }

    public static final String getTrackingId() {
        return getPrefs().getString("tracking_id");
    }

    public static final void setTrackingId(String value) {
        getPrefs().putString("tracking_id", value);
    }

    public static final String getUserAvatar() {
        return getPrefs().getString("user_avatar");
    }

    public static final String getUserId() {
        return getPrefs().getString("user_id");
    }

    public static final String getUsername() {
        return getPrefs().getString("username");
    }

    public static final boolean hasUserToken() {
        // False for an empty token or one of only whitespace; any other character makes it true.
        return (!StringsKt.isBlank(getPrefs().getString("user_token")));
    }

    public static final class UserPrefsInitializer extends Lambda implements Function0 {
        public static final UserPrefsInitializer INSTANCE = new UserPrefsInitializer();

        public UserPrefsInitializer() {
            super(0);
        }

        @Override
        public Object invoke() {
            // Called by lazyStore to build the store.
            return new PreferenceStore("shared_pref_user");
        }
    }
}
