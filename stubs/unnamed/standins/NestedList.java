// Stand-in for protobuf's LazyStringList as UnmodifiableLazyStringList (StringListView) implements
// it, a List of String; the tree's unnamed.NestedList extends the raw List, so StringListView
// imports this one.
package unnamed.standins;

import java.util.List;

public interface NestedList extends List<String> {
    List<?> getItems();

    NestedList copyList();

    Object getItemAt(int position);
}
