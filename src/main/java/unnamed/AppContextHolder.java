package unnamed;

import android.content.Context;

/**
 * Static holder; context stays null until a caller assigns it.
 */
public final class AppContextHolder {
  public static boolean enabled = true;

  /** The holder for the app context. */
  public static Context context;

  /** Set once GoxApplication has stored the context. */
  public static boolean initialized;
}
