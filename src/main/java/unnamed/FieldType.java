package unnamed;

/**
 * An enum describing the field types defined by proto.
 */
public enum FieldType {
  INT(0),
  LONG(0L),
  FLOAT(0F),
  DOUBLE(0D),
  BOOLEAN(false),
  STRING(""),
  BYTE_STRING(ByteString.EMPTY),
  /**
   * ENUM and MESSAGE have no common default, so defaultValue is null.
   */
  ENUM(null),
  MESSAGE(null);

  public final Object defaultValue;

  FieldType(Object defaultValue) {
    this.defaultValue = defaultValue;
  }
}
