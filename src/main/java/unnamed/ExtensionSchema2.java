/*
 * Abstract pair of operations on one map entry: entrySize reports the entry's size, and writeEntry
 * writes it through a writer and may throw IOException.
 */
package unnamed;

import java.io.IOException;
import java.util.Map;

public abstract class ExtensionSchema2<T extends yu0<T>> {
   public abstract int entrySize(Map.Entry<?, ?> entry);

   public abstract void writeEntry(hy0 writer, Map.Entry<?, ?> entry) throws IOException;
}
