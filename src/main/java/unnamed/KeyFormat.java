/*
 * Protobuf-lite message holding an int key size and a nested params message; generic message
 * operations run through dynamicMethod, and the static block builds the default instance and
 * registers it in the shared class-to-default map.
 */
package unnamed;

import unnamed.standins.ConsentSession;

public final class KeyFormat extends GeneratedMessageLite<KeyFormat, KeyFormat.Builder>
    implements ConsentSession {
  public static final int KEY_SIZE_FIELD_NUMBER = 1;
  public static volatile Parser<KeyFormat> PARSER;
  public static final int PARAMS_FIELD_NUMBER = 2;
  public int keySize_;
  public KeyParams params_;

  public static final class Builder extends
      GeneratedMessageLite.Builder<KeyFormat, Builder>
      implements
      ConsentSession {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }
  }

  // Dispatches on the ordinal of the requested method.
  @Override
  public final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    // Ordinal 0 returns 1 as a byte, 1 returns null, 2 describes the fields, 3 and 4 create a
    // fresh message and builder, 5 returns the shared default and 6 the parser; any other ordinal
    // throws.
    switch (method.ordinal()) {
      case 0: {
        return (byte) 1;
      }
      case 1: {
        return null;
      }
      case 2: {
          // Names are listed in field-number order: keySize_ is field 1, params_ is field 2.
          Object[] objects = new Object[] {
            "keySize_",
            "params_",
          };
          KeyFormat defaultInstance = DEFAULT_INSTANCE;
          return new RawMessageInfo(defaultInstance, "", objects);
      }
      case 3: {
        return new KeyFormat();
      }
      case 4: {
        return new Builder();
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        Parser<KeyFormat> parser = PARSER;
        // Double-checked locking: PARSER is volatile, so a parser built inside the lock is seen by
        // other threads, and it is built at most once.
        if (parser == null) {
          synchronized (KeyFormat.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      default:
        throw new UnsupportedOperationException();
    }
  }


  public static final KeyFormat DEFAULT_INSTANCE;
  static {
    KeyFormat defaultInstance = new KeyFormat();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.defaultInstanceMap.put(
        KeyFormat.class, defaultInstance);
  }

}
