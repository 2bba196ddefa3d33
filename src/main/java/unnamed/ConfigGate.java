/*
 * Serves feature flags through one instance built at class load; isFeatureEnabled reads the flags
 * through get, which delegates to the wrapped default source.
 */
package unnamed;

public final class ConfigGate implements Source {

  public static ConfigGate instance;

  public final Source<FeatureFlags> provider;

  public ConfigGate() {
    SourceWrapper source = new SourceWrapper<>(new DefaultFeatureFlags());
    this.provider = Assertions.wrap(source);
  }

  public static boolean isFeatureEnabled() {
    return ((FeatureFlags) instance.get()).isEnabled();
  }

  static {
    instance = new ConfigGate();
  }


  @Override
  public final Object get() {
    return (FeatureFlags) this.provider.get();
  }

}
