package unnamed;

import java.util.Date;

/**
 * The signed-in user, kept in the "shared_pref_user" store where UserPrefs reads it.
 */
public final class UserSession {
    public static void save(UserInfo user) {
        UserPrefs.getPrefs().put("user_token", user.authToken);
        saveProfile(user);
    }

    /** Every user field the app reads from prefs (all but the token), as the server answered them. */
    public static void saveProfile(UserInfo user) {
        PreferenceStore prefs = UserPrefs.getPrefs();
        prefs.put("user_id", user.userId);
        prefs.put("username", user.username);
        prefs.put("user_avatar", user.avatarUrl);
        prefs.put("user_email", user.email);
        prefs.put("user_coin", user.coin);
        prefs.put("full_name", user.fullName);
        // The profile form reads the birth date as epoch milliseconds.
        Date birthDate = user.birthDate == null ? null : ViewExtensionsKt.toDate(user.birthDate, null);
        prefs.put("birth_date", birthDate == null ? null : birthDate.getTime());
        prefs.put("phone_number", user.phoneNumber);
        prefs.put("youtube_url", user.youtubeUrl);
        prefs.put("facebook_url", user.facebookUrl);
        prefs.put("twitter_url", user.twitterUrl);
        prefs.put("instagram_url", user.instagramUrl);
    }

    /** Signs out: every value of the user's store goes. */
    public static void clear() {
        UserPrefs.getPrefs().getPreferences().edit().clear().apply();
    }
}
