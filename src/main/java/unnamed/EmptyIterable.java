/*
 * Iterable whose every iterator is Kotlin's shared empty iterator, so it yields nothing.
 */
package unnamed;

import java.util.Iterator;
import kotlin.collections.EmptyIterator;

public final class EmptyIterable implements Iterable<Object> {
   @Override
   public final Iterator<Object> iterator() {
      return EmptyIterator.INSTANCE;
   }
}
