/*
 * Wraps a map entry iterator, passing hasNext and remove straight through but wrapping entries
 * whose value is a LazyFieldValue in a LazyMapEntry before returning them.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class FieldSetIterator<K> implements Iterator<Object> {

    public Iterator<Map.Entry<K, Object>> iterator;

    public FieldSetIterator(Iterator<Map.Entry<K, Object>> iterator) {
        this.iterator = iterator;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override // java.util.Iterator
    public final Object next() {
        Map.Entry<K, Object> next = this.iterator.next();
        // Any other entry is returned as the original map entry object.
        return next.getValue() instanceof LazyFieldValue ? new LazyMapEntry(next, null) : next;
    }

    @Override // java.util.Iterator
    public final void remove() {
        this.iterator.remove();
    }
}
