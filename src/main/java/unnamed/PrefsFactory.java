package unnamed;

public final class PrefsFactory extends lm4 implements dl4 {
   public static final PrefsFactory INSTANCE = new PrefsFactory();

   @Override
   public Object invoke() {
      // The store name selects the backing store; changing it loses existing values.
      return new PreferenceStore("shared_pref_apps");
   }

   public PrefsFactory() {
      super(0);
   }
}
