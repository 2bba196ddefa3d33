/*
 * Maps a class to its Timeline2 adapter, with a separate check for whether one exists.
 */
package unnamed;

public interface TypeAdapterLookup {

  Timeline2 getAdapter(Class<?> clazz);

  boolean hasAdapter(Class<?> clazz);
}
