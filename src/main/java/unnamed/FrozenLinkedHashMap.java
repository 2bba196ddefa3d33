package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class FrozenLinkedHashMap<K,V> extends LinkedHashMap<K,V> {
    /**
     * Both constructors set this to true, and the static initializer here clears it only for the
     * shared empty instance.
     */
    public boolean mutable;

    public FrozenLinkedHashMap() {
        this.mutable = true;
    }
    public FrozenLinkedHashMap(Map<K, V> map) {
        super(map);
        this.mutable = true;
    }

    static {
        FrozenLinkedHashMap emptyMap = new FrozenLinkedHashMap();
        EMPTY = emptyMap;
        emptyMap.mutable = false;
    }

    public static int hashOf(Object o) {
        if ((o instanceof byte[])) {
            return ProtoInternal.hashBytes((byte[])o);
        }

        if ((o instanceof ProtoEnum)) {
            // Keys or values that implement the enum interface are not hashed, so hashCode on a
            // map that holds one throws.
            throw new UnsupportedOperationException();
        }
        return o.hashCode();
    }

    public final void checkMutable() {
        if (!this.mutable) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public final void clear()
    {
        checkMutable();
        super.clear();
    }

    @Override
    public final Set<Map.Entry<K,V>> entrySet()
    {
        // An empty map returns the shared empty set instead of its own entry view.
        if (isEmpty()) {
            return Collections.emptySet();
        }
        return super.entrySet();
    }

    @Override
    public final boolean equals(Object object) {
        if ((object instanceof Map))
        {
            Map map = (Map)object;
            if (this == map) {
                return true;
            }
            if (size() != map.size()) {
                return false;
            }
            Iterator iterator = entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry)iterator.next();
                if (!map.containsKey(entry.getKey())) {
                    return false;
                }
                Object value = entry.getValue();
                Object other = map.get(entry.getKey());
                boolean same;
                // Contents are compared only when both sides are byte arrays; otherwise equals is
                // called on this map's value, which put and putAll reject when null.
                if (((value instanceof byte[])) && ((other instanceof byte[]))) {
                    same = Arrays.equals((byte[])value, (byte[])other);
                } else {
                    same = value.equals(other);
                }
                if (!same) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode()
    {
        int i = 0;
        Iterator iterator = entrySet().iterator();
        while (iterator.hasNext())
        {
            Map.Entry entry = (Map.Entry)iterator.next();
            // Example: entries a to x and b to y give (h(a) ^ h(x)) + (h(b) ^ h(y)), with int
            // overflow wrapping, and the sum does not depend on insertion order.
            i += (hashOf(entry.getKey()) ^ hashOf(entry.getValue()));
        }
        return i;
    }

    @Override
    public final V put(K key, V value)
    {
        checkMutable();
        ProtoInternal.checkNotNull(key);
        if (value != null) {
            return super.put(key, value);
        }
        // Throwing null raises a NullPointerException, so a null value is refused after the key
        // check.
        throw null;
    }

    @Override
    public final void putAll(Map<? extends K, ? extends V> map)
    {
        checkMutable();
        // Every key and value is checked before anything is copied, so a null found partway
        // through leaves this map unchanged.
        Iterator iterator = map.keySet().iterator();
        Object key;
        while (iterator.hasNext())
        {
            key = iterator.next();
            ProtoInternal.checkNotNull(key);
            ProtoInternal.checkNotNull(map.get(key));
        }
        super.putAll(map);
    }

    @Override
    public final V remove(Object object)
    {
        checkMutable();
        return super.remove(object);
    }

    public static final FrozenLinkedHashMap EMPTY;
}
