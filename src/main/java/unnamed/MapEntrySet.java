/*
 * Entry-set view over a SortedEntryMap. Every operation reads or writes the backing map, so
 * changes show on both sides. Membership means the map holds the key with an equal value, and add
 * and remove consult that test first and report whether the map changed.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public class MapEntrySet extends AbstractSet {
    public final SortedEntryMap map;

    /**
     * The second argument is neither stored nor used.
     */
    public MapEntrySet(final SortedEntryMap map, final FrozenListMap access) {
        super();
        this.map = map;
    }
    
    @Override
    public boolean add(final Object o) {
        final Map.Entry entry = (Map.Entry)o;
        if (!this.contains(entry)) {
            // The key must be Comparable, or the cast throws ClassCastException.
            this.map.putEntry((Comparable)entry.getKey(), entry.getValue());
            return true;
        }
        return false;
    }
    
    @Override
    public void clear() {
        this.map.clear();
    }
    
    @Override
    public boolean contains(final Object o) {
        final Object key = ((Map.Entry)o).getKey();
        final Object value = ((Map.Entry)o).getValue();
        final Object stored = this.map.get(key);
        // Reference equality covers a null value stored as null; otherwise equals decides.
        return (stored == value || (stored != null && stored.equals(value)));
    }
    
    @Override
    public Iterator iterator() {
        return new SortedEntryIterator(this.map, null);
    }
    
    @Override
    public boolean remove(Object o) {
        final Map.Entry entry = (Map.Entry)o;
        if (this.contains(entry)) {
            this.map.remove(entry.getKey());
            return true;
        }
        return false;
    }
    
    @Override
    public int size() {
        return this.map.size();
    }
}
