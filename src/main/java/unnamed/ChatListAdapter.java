package unnamed;

import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter;
import com.mikepenz.fastadapter.commons.utils.FastAdapterDiffUtil;
import com.mikepenz.fastadapter.items.AbstractItem;

import java.util.List;

/**
 * The list adapter of the screens and components, made by {@link AdapterFactory}.
 */
public class ChatListAdapter extends FastItemAdapter<AbstractItem<?, ?>> {

    /**
     * Replaces the rows with items, matching old and new rows by identifier: a row whose identifier
     * stays is kept as it is, so a row that must redraw needs a new identifier.
     */
    public void submitList(List<? extends AbstractItem<?, ?>> items) {
        FastAdapterDiffUtil.set(getItemAdapter(), (List<AbstractItem<?, ?>>) items);
    }
}
