/*
 * Returns Config.INSTANCE on each get, after passing it with a null-return message to
 * ViewExtensions.checkProvided.
 */
package unnamed;

public final class ConfigProvider implements oi4 {
   public static final ConfigProvider instance = new ConfigProvider();

   @Override
   public Object get() {
      Config config = Config.INSTANCE;
      ViewExtensions.checkProvided(config, "Cannot return null from a non-@Nullable @Provides method");
      return config;
   }
}
