package unnamed;

/** Holds the default provider. */
public final class DefaultHolder {
  public static final Provider DEFAULT = DefaultProvider.INSTANCE;

}
