/*
 * Bottom sheet that reads and writes a page index on a shared StreamingSharedViewModel, which it
 * gets lazily through the fragment view-model helpers. A list adapter is also built lazily, from
 * the recycler view found through viewCache. Once the view exists, onViewCreated launches
 * StickerBottomSheetViewLambda and StickerBottomSheetStateLambda on the main dispatcher. The
 * static helpers give those coroutines access to selection checks and to selecting an index and
 * dismissing.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import kotlin.Lazy;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.Dispatchers;

public final class StickerBottomSheetFragment extends BaseBottomSheetFragment {
    public final Lazy viewModel$delegate;
    public final Lazy adapterLazy;

    public HashMap viewCache;

    public static final StreamingSharedViewModel viewModelOf(StickerBottomSheetFragment obj) {
        return obj.getViewModel();
    }

    /**
     * Returns true when pageNumber equals index, or when pageNumber is unset and index is -1. For
     * example, unset and -1 gives true, while 2 and -1 gives false.
     */
    public static final boolean isSelectedIndex(StickerBottomSheetFragment obj, int index) {
        boolean areEqual = false;
        Integer pageNumber = obj.getViewModel().pageNumber.getValue();
        if (pageNumber != null) {
            if (pageNumber == index) {
                areEqual = true;
            }
        }
        if (areEqual || ((Integer) obj.getViewModel().pageNumber.getValue() == null && index == -1)) {
            return true;
        }
        return false;
    }

    public static final void selectIndexAndDismiss(StickerBottomSheetFragment obj, int index) {
        // The choice is written to pageNumberData, not to the pageNumber value that
        // isSelectedIndex reads.
        obj.getViewModel().pageNumberData.setValue((index));
        obj.dismiss();
    }

    public StickerBottomSheetFragment() {
        viewModel$delegate =
                 FragmentViewModelLazyKt.createViewModelLazy(
                        this, Reflection.getOrCreateKotlinClass(StreamingSharedViewModel.class), new ViewModelStoreProvider(this), new ViewModelFactoryProvider(this));

        // Builds the list adapter, looking the recycler view up through the view cache.
        final class AdapterInitializer extends Lambda implements Function0 {
            AdapterInitializer() {
                super(0);
            }

            @Override
            public Object invoke() {
                AdapterFactory factory = AdapterFactory.INSTANCE;
                Context context = StickerBottomSheetFragment.this.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");

                StickerBottomSheetFragment fragment = StickerBottomSheetFragment.this;
                int recyclerViewId = ViewIds.recyclerView;
                // The cache map is created on first lookup, so it may be null until then.
                if (fragment.viewCache == null) {
                    fragment.viewCache = new HashMap<>();
                }
                View view = (View) fragment.viewCache.get(recyclerViewId);
                // On a miss, the view is found from the fragment's root and cached. With no root
                // view, the result stays null and the check below throws, so the adapter must
                // first be read after the view exists.
                if (view == null) {
                    View root = fragment.getView();
                    if (root == null) {
                        view = null;
                    } else {
                        view = root.findViewById(recyclerViewId);
                        fragment.viewCache.put(recyclerViewId, view);
                    }
                }
                RecyclerView recyclerView = (RecyclerView) view;
                Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
                return AdapterFactory.create(factory,
                        context,
                        recyclerView,
                        false,
                        false,
                        0,
                        false,
                        false,
                        124);
            }
        }
        // Construction only wraps the initializer. The recycler view lookup happens when the
        // adapter value is read.
        adapterLazy = CoroutineUtils.lazy(new AdapterInitializer());
        this.layoutResId = com.nortano.android.R.layout.fragment_bottom_sheet_dialog;
    }


    public final StreamingSharedViewModel getViewModel() {
        return (StreamingSharedViewModel) this.viewModel$delegate.getValue();
    }

    @Override
    public void clearFindViewByIdCache() {
        HashMap viewCache = this.viewCache;
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        CoroutineUtils.launch(this, Dispatchers.getMain(), null, new StickerBottomSheetViewLambda(this, view, (Continuation) null), 2, null);
        CoroutineUtils.launch(this, Dispatchers.getMain(), null, new StickerBottomSheetStateLambda(this, (Continuation) null), 2, null);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing here means views from a destroyed hierarchy are not returned after the view is
        // recreated.
        HashMap viewCache = this.viewCache;
        if (viewCache != null) {
            viewCache.clear();
        }
    }
}
