/*
 * Values convert on read: an int comes back as its string, and a numeric string comes back as an
 * int. A missing key reads as "", a key put to null reads as 0, and with no token hasUserToken is
 * false.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PreferenceStoreTest {
    @Test
    public void valuesReadBackWhateverTypeTheyWereStoredAs() {
        PreferenceStore store = UserPrefs.getPrefs();
        store.putInt("user_followers", 12);
        assertEquals("12", store.getString("user_followers"));
        store.putString("user_coin", "250");
        assertEquals(250, store.getInt("user_coin"));
        assertEquals("", store.getString("user_token"));
        assertFalse(UserPrefs.hasUserToken());
        store.put("user_followers", null);
        assertEquals(0, store.getInt("user_followers"));
    }
}
