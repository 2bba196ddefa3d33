/*
 * Map operations over FrozenLinkedHashMap values: freezing a map by clearing its mutable flag,
 * viewing it as a Map, creating an empty one and merging two. When the source map has entries and
 * the target is frozen, merge copies the target first, so callers must use the returned map.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class LinkedMapHelper implements MapFieldOps {
  @Override
  public final Object reset(final Object map) {
    ((FrozenLinkedHashMap) map).mutable = false;
    return map;
  }

  @Override
  public final boolean isMutable( final Object map) {
    return !((FrozenLinkedHashMap) map).mutable;
  }

  @Override
  public final Map<?, ?> asMapView( final Object map) {
    return (FrozenLinkedHashMap) map;
  }

  @Override
  public final MapEntryInfo<?, ?> entryFor(final Object mapObj) {
    throw new NoSuchMethodError();
  }

  @Override
    public final Map<?, ?> asMap(final Object map) {
    return ((FrozenLinkedHashMap) map);
  }

  @Override
  public final  Object createEmpty( final Object frozenInstance) {
    // A non-empty shared EMPTY template is copied so the new map is separate from it; otherwise a
    // fresh map is made.
    final LinkedHashMap hashMap = FrozenLinkedHashMap.EMPTY;
    return !hashMap.isEmpty() ? new FrozenLinkedHashMap<>(hashMap)
      : new FrozenLinkedHashMap<>();
  }

  @Override
  public final  Object merge(final  Object newMapObj, final  Object fromMapObj) {
    FrozenLinkedHashMap<Object, Object> lsMap = ((FrozenLinkedHashMap<Object, Object>) newMapObj);
    final Map<Object, Object> rsMap = (FrozenLinkedHashMap<Object, Object>) fromMapObj;

    // With nothing to add, the target is returned as is, even if frozen.
    if (!rsMap.isEmpty()) {

      if (!lsMap.mutable) {

        lsMap = (!lsMap.isEmpty())
          ? new FrozenLinkedHashMap<>(lsMap)
          : new FrozenLinkedHashMap<>();
      }
      lsMap.checkMutable();
      if (!rsMap.isEmpty()) {
        lsMap.putAll(rsMap);
      }

    }
    return lsMap;
  }

  @Override
  public final int sizeOf(final int n, final Object map, final Object value) {
    final FrozenLinkedHashMap<Object, Object> m = ((FrozenLinkedHashMap<Object, Object>) map);
    // An empty map contributes 0.
    if (m.isEmpty()) {
      return 0;
    }

    final Iterator<Map.Entry<Object, Object>> iterator = m.entrySet().iterator();
    if (iterator.hasNext()) {
      final Map.Entry<Object, Object> rEntry = iterator.next();
      rEntry.getKey();
      rEntry.getValue();
      throw new NoSuchMethodError();
    }

    return 0;
  }

}
