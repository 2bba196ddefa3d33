/*
 * Bottom sheet whose rows are built by SortClipRenderer, launched on the main dispatcher once the
 * view exists. isSelected and selectSort are the helpers for marking the current sort and for
 * reporting a choice and closing. Views are looked up on demand and cached until the view is
 * destroyed, and the adapter is made lazily over the cached recycler view.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.nortano.android.R;

import java.util.HashMap;
import kotlin.Lazy;
import kotlinx.coroutines.Dispatchers;

/**
 * The sort sheet of a clip list: a row per sort, the one of "key_selected_sort_id" marked. A choice
 * goes to the target fragment's onActivityResult as RESULT_OK with key_selected_sort_id/_name.
 */
public final class SortClipDialogFragment extends BaseBottomSheetFragment {
    /**
     * Lazy, so the recycler view is looked up only on first use, after the view exists.
     */
    public final Lazy adapter = CoroutineUtils.lazy(() -> AdapterFactory.create(AdapterFactory.INSTANCE, requireContext(),
            (RecyclerView) findCachedView(ViewIds.recyclerView), false, false, 0, false, false, 124));
    public final HashMap<Integer, View> viewCache = new HashMap<>();

    public SortClipDialogFragment() {
        layoutResId = R.layout.fragment_sort_clip;
    }

    /**
     * Returns false when there are no arguments or no selected id; sortId must not be null.
     */
    public static boolean isSelected(SortClipDialogFragment fragment, String sortId) {
        Bundle arguments = fragment.getArguments();
        return arguments != null && sortId.equals(arguments.getString("key_selected_sort_id"));
    }

    public static void selectSort(SortClipDialogFragment fragment, String sortId, String sortName) {
        Fragment target = fragment.getTargetFragment();
        if (target != null) {
            // Without a target fragment nothing is delivered, yet the sheet still closes.
            target.onActivityResult(fragment.getTargetRequestCode(), Activity.RESULT_OK,
                    new Intent().putExtra("key_selected_sort_id", sortId).putExtra("key_selected_sort_name", sortName));
        }
        fragment.dismiss();
    }

    public View findCachedView(int id) {
        View view = viewCache.get(id);
        // Before the view exists the lookup gives null and nothing is cached.
        if (view == null && getView() != null) {
            view = getView().findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Rendering starts after super, so the view is in place for findCachedView.
        CoroutineUtils.launch(this, Dispatchers.getMain(), null, new SortClipRenderer(this, null), 2, null);
    }

    @Override
    public void clearFindViewByIdCache() {
        viewCache.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing drops views of the old hierarchy, so a recreated view is looked up afresh.
        clearFindViewByIdCache();
    }
}
