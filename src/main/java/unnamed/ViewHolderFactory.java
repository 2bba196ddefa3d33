/*
 * Creates an IndexedItem subtype for a given index, one item per call.
 */
package unnamed;

public interface ViewHolderFactory<T extends IndexedItem> {
    T createItem(int index);
}
