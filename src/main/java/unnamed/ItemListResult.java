package unnamed;

import com.google.gson.reflect.TypeToken;
import com.mikepenz.fastadapter.IItem;

import java.util.List;

/**
 * Empty subclass that fixes TypeToken's type argument to a list of IItem.
 */
public final class ItemListResult extends TypeToken<List<? extends IItem>> {
}
