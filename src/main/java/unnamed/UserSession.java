package unnamed;

/**
 * The signed-in user, kept in the "shared_pref_user" store where UserPrefs reads it.
 */
public final class UserSession {
    public static void save(UserInfo user) {
        PreferenceStore prefs = UserPrefs.getPrefs();
        prefs.put("user_token", user.authToken);
        prefs.put("user_id", user.userId);
        prefs.put("username", user.username);
        prefs.put("user_avatar", user.avatarUrl);
        prefs.put("user_email", user.email);
        prefs.put("user_coin", user.coin);
    }

    /** Signs out: every value of the user's store goes. */
    public static void clear() {
        UserPrefs.getPrefs().getPreferences().edit().clear().apply();
    }
}
