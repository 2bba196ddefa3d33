package unnamed;

public final class SchemaHolder {
   /**
    * fullSchema may be null, so callers must check it. liteSchema is always set.
    */
   public static final pw0 fullSchema;
   public static final pw0 liteSchema;

   static {
      pw0 schema;
      // Stays null when the class cannot be loaded or instantiated.
      try {
         schema = (pw0) Class.forName("com.google.protobuf.NewInstanceSchemaFull").getDeclaredConstructor().newInstance();
      } catch (Exception e) {
         schema = null;
      }

      fullSchema = schema;
      liteSchema = new qw0();
   }
}
