package unnamed;

import com.google.gson.reflect.TypeToken;
import com.mikepenz.fastadapter.IItem;

import java.util.List;

/**
 * Carries the generic type {@code List<IItem>}.
 */
public final class ItemListType extends TypeToken<List<IItem>> {}
