package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.UserManager;

/**
 * Helper class for checking unlocked user status.
 */
public class UserUnlockCheck {
  public static volatile UserManager userManager;
  /**
   * A cached result value from {@link UserManager#isUserUnlocked()}.
   *
   * <p>Once the unlocked state has been reached it is kept and {@link UserManager} is no longer
   * queried.
   */
  public static volatile boolean userUnlocked = Build.VERSION.SDK_INT < Build.VERSION_CODES.N;

  /**
   * Returns true if it is definitely known that direct boot is available and the user is still
   * locked.
   */
  public static boolean isDeviceUnlocked(Context context) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      boolean userUnlocked = UserUnlockCheck.userUnlocked;
      if (!userUnlocked) {
        UserManager um = userManager;
        if (um == null) {
          // Double-checked locking: only one thread fetches the UserManager from the context, and
          // the volatile field makes the stored value visible to the others.
          synchronized (UserUnlockCheck.class) {
            um = userManager;
            if (um == null) {
              um = userManager = context.getSystemService(UserManager.class);
              if (um == null) {
                // No user manager available: treat the user as unlocked from now on.
                UserUnlockCheck.userUnlocked = true;
                return false;
              }
            }
          }
        }
        userUnlocked = um.isUserUnlocked();
        // The result is cached so that a later call can skip the query once the user is unlocked.
        UserUnlockCheck.userUnlocked = userUnlocked;
        if (userUnlocked) {
          // Unlocked never reverts, so the manager reference is released and later calls answer
          // from the cached flag alone.
          UserUnlockCheck.userManager = null;
        }
      }
      return !userUnlocked;
    } else {
      return false;
    }
  }

}
