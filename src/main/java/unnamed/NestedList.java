/*
 * A List that also exposes its items, a copy, and positional lookup.
 */
package unnamed;

import java.util.List;

public interface NestedList extends List {

    List<?> getItems();

    NestedList copyList();

    Object getItemAt(int position);
}
