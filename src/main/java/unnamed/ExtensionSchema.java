/*
 * Declares how a schema reads unknown or extension fields from an InputReader, builds an extension
 * by field number, returns a message's extension set, and writes or sizes one extension map entry.
 */
package unnamed;

import java.io.IOException;
import java.util.Map;

public abstract class ExtensionSchema<T extends FieldSetMap.Descriptor<T>>
{
  public abstract <UT, UB> UB parseUnknownField(InputReader reader, Object target, ds2 registry, FieldSetMap<T> extensions, UB unknownFields, UnknownFieldHandler<UT, UB> unknownFieldHandler)
    throws IOException;
  
  public abstract Object parseExtension(ds2 registry, WritableMessage message, int number);
  
  public abstract FieldSetMap<T> getExtensions(Object message);
  
  public abstract void serializeExtension(OutputWriter writer, Map.Entry<?, ?> entry)
    throws IOException;
  
  public abstract int sizeOf(Map.Entry<?, ?> entry);
}
