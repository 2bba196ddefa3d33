/*
 * Kotlin zero-argument function whose one shared INSTANCE builds a new PreferenceStore named
 * "shared_pref_apps" each time invoke() is called.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PrefsFactory extends Lambda implements Function0 {
   public static final PrefsFactory INSTANCE = new PrefsFactory();

   @Override
   public Object invoke() {
      return new PreferenceStore("shared_pref_apps");
   }

   public PrefsFactory() {
      // Arity 0 matches Function0.
      super(0);
   }
}
