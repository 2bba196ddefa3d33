/*
 * Map entry with a Comparable key whose natural order sorts entries by key alone. equals and
 * hashCode compare key and value, so it equals any Map.Entry holding the same pair. setValue asks
 * the owning ModifiableMap to check that it is mutable before changing the value.
 */
package unnamed;

import java.util.Map;

public final class SortedMapEntry implements Comparable, Map.Entry {
	public final ModifiableMap map;
	public final Comparable key;
	public Object value;

	public SortedMapEntry(ModifiableMap modifiableMap,Map.Entry entry) {
		// The source entry's key must be Comparable, or this cast throws ClassCastException.
		this(modifiableMap,(Comparable) entry.getKey(),entry.getValue());
	}

	public SortedMapEntry(ModifiableMap modifiableMap,Comparable comparable,Object obj) {
		map = modifiableMap;
		key = comparable;
		value = obj;
	}

	public final boolean equals(Object obj) {
		boolean z = true;
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof Map.Entry)) {
			return false;
		}
		Map.Entry entry = (Map.Entry) obj;
		// A null key matches only a null key, and values follow the same rule.
		if (key == null ? entry.getKey() == null : key.equals(entry.getKey())) {
			if (value == null ? entry.getValue() != null : !value.equals(entry.getValue())) {
				z = false;
			}
			if (z) {
				return true;
			}
		}
		return false;
	}

	public final Object getKey() {
		return key;
	}

	public final Object getValue() {
		return value;
	}

	public final int hashCode() {
		int i = 0;
		int hashCode = key == null ? 0 : key.hashCode();
		if (value != null) {
			i = value.hashCode();
		}
		// Key and value hashes are XORed; a null key with a null value gives 0 ^ 0 = 0.
		return hashCode ^ i;
	}

	public final Object setValue(Object obj) {
		// The mutability check runs before the value is replaced.
		ModifiableMap.checkMutable(map);
		Object obj2 = value;
		value = obj;
		return obj2;
	}

	public final String toString() {
		String keyText = String.valueOf(key);
		String valueText = String.valueOf(value);
		// The size hint is key length plus one for "=" plus value length; key "a" and value "bc"
		// give 4 and "a=bc".
		return StringConcat.build(valueText.length() + (keyText.length() + 1), keyText, "=", valueText);
	}

	public final int compareTo(Object obj) {
		// Orders by key only, ignoring values; a null key throws NullPointerException, and a
		// non-SortedMapEntry argument throws ClassCastException.
		return key.compareTo(((SortedMapEntry) obj).key);
	}
}
