/*
 * A random-access List that adds a lock operation, a lock query and subListFrom.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public interface LockableList<E>
        extends List<E>, RandomAccess {
    public abstract LockableList<E> subListFrom(int paramInt);

    public abstract void lock();

    public abstract boolean isLocked();
}
