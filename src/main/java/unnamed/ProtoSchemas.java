package unnamed;

/** Holds the {@link MapFieldSchema}s for the full and the lite proto runtime. */
public final class ProtoSchemas {

  public static final MapFieldSchema FULL_SCHEMA;
  public static final MapFieldSchema LITE_SCHEMA;

  static {
      MapFieldSchema mapFieldSchema = null;
      // Loaded by name, so this class still loads without the full runtime; if that fails,
      // FULL_SCHEMA stays null.
      try {
          Class<?> clazz = Class.forName("com.google.protobuf.MapFieldSchemaFull");
          mapFieldSchema = (MapFieldSchema) clazz.getDeclaredConstructor().newInstance();
      } catch (Exception fallthrough) {
          // full runtime not available
      }

      FULL_SCHEMA = mapFieldSchema;

      LITE_SCHEMA = new LinkedMapHelper();
  }
}
