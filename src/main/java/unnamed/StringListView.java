/*
 * Read-only String list view over a NestedList: get, size, getItems and getItemAt forward to the
 * delegate, while iterators are built over this view itself.
 */
package unnamed;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;
import unnamed.standins.NestedList;

public final class StringListView extends AbstractList<String> implements NestedList, RandomAccess {
    public final NestedList delegate;

    public StringListView(NestedList nestedList) {
        this.delegate = nestedList;
    }

    @Override // java.util.AbstractList, java.util.List
    public final String get(int i) {
        // No index check is made here, so out-of-range handling is whatever the delegate does.
        return this.delegate.get(i);
    }

    @Override // java.util.AbstractList, java.util.List
    public final Iterator<String> iterator() {
        return new StringIterator(this);
    }

    @Override // java.util.List, java.util.AbstractList
    public final ListIterator<String> listIterator(int i) {
        return new StringListIterator(this, i);
    }

    @Override
    public final List<?> getItems() {
        return this.delegate.getItems();
    }

    @Override
    public final NestedList copyList() {
        // Returns this same object rather than a copy, so later changes in the delegate stay
        // visible through the result.
        return this;
    }

    @Override // java.util.AbstractCollection, java.util.List, java.util.Collection
    public final int size() {
        return this.delegate.size();
    }

    @Override
    public final Object getItemAt(int i) {
        return this.delegate.getItemAt(i);
    }
}
