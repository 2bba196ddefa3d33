package unnamed;

import java.util.List;

/**
 * Empty subclass that fixes bt3's type argument to a list of ListItem.
 */
public final class ItemListResult extends bt3<List<? extends ListItem>> {
}
