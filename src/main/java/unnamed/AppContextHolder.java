package unnamed;

import android.content.Context;

/**
 * Static holder; appContext stays null until a caller assigns it.
 */
public final class AppContextHolder {
  public static boolean enabled = true;

  /** The holder for the app context. */
  public static Context appContext;
}
