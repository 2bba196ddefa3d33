/*
 * Base fragment that shows one streamer's clips in a RecyclerView, with a sort label, a loading
 * spinner and a scroll-to-top button. Subclasses supply the clip type, the pagination scroll
 * listener and the reload. Loaded lists go through setClips, which stores them and renders them on
 * the main dispatcher. The chosen sort lives in the view model as cursor (sort id) and sessionId
 * (sort name). onViewCreated sets a default, the sort dialog returns a new pair through
 * onActivityResult, and that redraws the label and calls refreshClips. openClipsViewer starts
 * ClipsViewActivity with the current list, position, type and page.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.nortano.android.R;
import com.nortano.android.screens.clips.swipe.ClipsViewActivity;

import java.util.HashMap;
import java.util.List;
import kotlin.Pair;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.Dispatchers;

public abstract class BrowseStreamerClipsFragment extends BaseFragment {
    /**
     * Starts as an empty list, so openClipsViewer called before any setClips passes an empty list
     * on.
     */
    public List<Clip> clips = CollectionsKt.emptyList();
    public final Lazy viewModel$delegate;
    /**
     * Not final because onDestroyView swaps in a fresh lazy, so each view hierarchy gets its own
     * adapter. Reading it before a view exists fails, because the factory looks up the
     * RecyclerView and null-checks it.
     */
    public Lazy adapter$delegate;
    /**
     * Set in onCreate. getUserId and openClipsViewer throw UninitializedPropertyAccessException if
     * they read it while it is still null.
     */
    public String userId;
    public final RecyclerView.OnScrollListener scrollListener;
    /**
     * Maps view ids to views for getCachedView. It is created on the first lookup and emptied in
     * onDestroyView.
     */
    public HashMap _$_findViewCache;

    public BrowseStreamerClipsFragment() {
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        // The view model is built on the first getViewModel call, and its store comes from
        // ViewModelStoreProvider wrapping this fragment.
        this.viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(BrowseStreamerClipsViewModel.class), new ViewModelStoreProvider(fragmentProvider), null);
        this.adapter$delegate = CoroutineUtils.lazy(new AdapterFactory());
        this.scrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                super.onScrolled(recyclerView, dx, dy);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                // Layout managers other than LinearLayoutManager give null here and are skipped,
                // which leaves the button as it was.
                LinearLayoutManager manager = (LinearLayoutManager) (!(layoutManager instanceof LinearLayoutManager)
                        ? null : layoutManager);
                // findFirstCompletelyVisibleItemPosition returns -1 when no item is fully visible,
                // and that case also shows the button.
                if (manager != null) {
                    // The scroll-to-top button only shows once the first item is no longer fully visible
                    if (manager.findFirstCompletelyVisibleItemPosition() == 0) {
                        ((FloatingActionButton) BrowseStreamerClipsFragment.this.getCachedView(ViewIds.fab)).hide();
                    } else {
                        ((FloatingActionButton) BrowseStreamerClipsFragment.this.getCachedView(ViewIds.fab)).show();
                    }
                }
            }
        };
        this.layoutResId = R.layout.fragment_browse_streamer_clips;
    }

    /**
     * Static helper used by the loading observer: true shows the spinner and false hides it. The
     * null check throws NullPointerException if the spinner can't be found, for example when the
     * fragment has no view.
     */
    public static final void setLoading(BrowseStreamerClipsFragment browseStreamerClipsFragment, boolean z) {
        if (z) {
            SpinKitView spinKitView = (SpinKitView) browseStreamerClipsFragment.getCachedView(ViewIds.loadingSpinner);
            Intrinsics.checkNotNullExpressionValue(spinKitView, "loadingSpinner");
            ViewExtensionsKt.show(spinKitView);
        } else {
            SpinKitView spinKitView2 = (SpinKitView) browseStreamerClipsFragment.getCachedView(ViewIds.loadingSpinner);
            Intrinsics.checkNotNullExpressionValue(spinKitView2, "loadingSpinner");
            ViewExtensionsKt.hide(spinKitView2);
        }
    }

    /**
     * Builds five extras for ClipsViewActivity: the user id, the whole current clip list, the
     * given position, the clip type and a page number.
     */
    public static final void openClipsViewer(BrowseStreamerClipsFragment browseStreamerClipsFragment, int i) {
        if (browseStreamerClipsFragment == null) {
            throw null;
        }
        Pair[] pairs = new Pair[5];
        String str = browseStreamerClipsFragment.userId;
        if (str != null) {
            pairs[0] = new Pair<>("user_id", str);
            pairs[1] = new Pair<>("key_clips_list", (Object) browseStreamerClipsFragment.clips);
            pairs[2] = new Pair<>("key_clips_position", (Object) Integer.valueOf(i));
            pairs[3] = new Pair<>("key_clips_type", (Object) browseStreamerClipsFragment.getClipsType());
            BrowseStreamerClipsViewModel viewModel = browseStreamerClipsFragment.getViewModel();
            // Passes page while hasMore is true, else page + 1. For example, page 3 gives 3 when
            // more clips remain and 4 when none do.
            pairs[4] = new Pair<>("key_clips_page", (Object) Integer.valueOf(viewModel.hasMore ? viewModel.page : viewModel.page + 1));
            ViewExtensionsKt.launchActivity(browseStreamerClipsFragment, Reflection.getOrCreateKotlinClass(ClipsViewActivity.class), CoroutineUtils.mapOf(pairs));
            return;
        }
        // Reached only while userId is still null, that is, before onCreate has run.
        Intrinsics.throwUninitializedPropertyAccessException("userId");
        throw null;
    }

    public final String getUserId() {
        String str = this.userId;
        if (str != null) {
            return str;
        }
        Intrinsics.throwUninitializedPropertyAccessException("userId");
        throw null;
    }

    public final BrowseStreamerClipsViewModel getViewModel() {
        return (BrowseStreamerClipsViewModel) this.viewModel$delegate.getValue();
    }

    public abstract ClipsType getClipsType();

    /**
     * Added to the RecyclerView in onViewCreated, ahead of the scroll-to-top listener.
     */
    public abstract LoadMoreScrollListener createPaginationListener();

    /**
     * Called after a new sort is picked, once cursor and sessionId already hold the new values.
     */
    public abstract void refreshClips();

    public final void setClips(List<Clip> list) {
        this.clips = list;
        // Rendering is launched as a coroutine on the main dispatcher through
        // RenderClipsSuspendLambda, not run inline.
        CoroutineUtils.launch(this, Dispatchers.getMain(), null, new RenderClipsSuspendLambda(this, null), 2, null);
    }

    /**
     * Draws the sort label from the view model. When sessionId holds a sort name, the label shows
     * that name with highlight-colored text and icon. When it is null, the label shows the
     * text_sort string in the default color.
     */
    public final void setupSortView() {
        TextView textView = (TextView) getCachedView(ViewIds.tvSort);
        Drawable drawable = ViewExtensionsKt.tintDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_sort),
                getViewModel().sessionId != null ? ColorPalette.highlightColor : ColorPalette.defaultColor);
        String str = getViewModel().sessionId;
        if (str == null) {
            str = DimensionUtils.getString(R.string.text_sort);
        }
        textView.setText(str);
        textView.setTextColor(getViewModel().sessionId != null ? ColorPalette.highlightColor : ColorPalette.defaultColor);
        textView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                SortClipDialogFragment dialog = new SortClipDialogFragment();
                // The dialog opens with the current sort id preselected and the featured option
                // turned off.
                dialog.setArguments(BundleKt.bundleOf(new Pair<>("key_selected_sort_id", BrowseStreamerClipsFragment.this.getViewModel().cursor),
                        new Pair<>("key_with_featured", Boolean.FALSE)));
                // The chosen sort comes back through onActivityResult with this request code
                dialog.setTargetFragment(BrowseStreamerClipsFragment.this, 8097312);
                FragmentActivity activity = BrowseStreamerClipsFragment.this.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                dialog.show(activity.getSupportFragmentManager(), "tag_sort");
            }
        });
    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // -1 is Activity.RESULT_OK, so a cancelled dialog or a missing intent leaves the sort
        // unchanged.
        if (i == 8097312 && i2 == -1 && intent != null) {
            getViewModel().cursor = intent.getStringExtra("key_selected_sort_id");
            getViewModel().sessionId = intent.getStringExtra("key_selected_sort_name");
            setupSortView();
            // The order matters: the view model must hold the new sort before the label is redrawn
            // and before refreshClips reloads.
            refreshClips();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle arguments = getArguments();
        String string = arguments != null ? arguments.getString("user_id") : null;
        // A missing argument bundle or a missing user_id becomes an empty string, so userId is
        // never null after onCreate.
        this.userId = string == null ? "" : string;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        String[] stringArray = getResources().getStringArray(R.array.explore_clip_sort_ids);
        Intrinsics.checkNotNullExpressionValue(stringArray, "resources.getStringArray…ay.explore_clip_sort_ids)");
        String[] stringArray2 = getResources().getStringArray(R.array.explore_clip_sort_text);
        Intrinsics.checkNotNullExpressionValue(stringArray2, "resources.getStringArray…y.explore_clip_sort_text)");
        BrowseStreamerClipsViewModel viewModel = getViewModel();
        // Index 1 of both sort arrays is the default. Both arrays need at least two entries and
        // must line up by index.
        String str = stringArray[1];
        Intrinsics.checkNotNullExpressionValue(str, "sortIds[1]");
        String str2 = stringArray2[1];
        Intrinsics.checkNotNullExpressionValue(str2, "sortNames[1]");
        if (viewModel == null) {
            throw null;
        }
        Intrinsics.checkNotNullParameter(str, "sortId");
        Intrinsics.checkNotNullParameter(str2, "sortName");
        // The default sort is set only when no sort has been chosen yet, so a chosen sort is
        // kept when the view is recreated.
        if (viewModel.cursor == null) {
            viewModel.cursor = str;
            viewModel.sessionId = str2;
        }
        setupSortView();
        FloatingActionButton floatingActionButton = (FloatingActionButton) getCachedView(ViewIds.fab);
        // Hidden at first because the list starts at the top. From then on the scroll listener
        // toggles it.
        floatingActionButton.hide();
        floatingActionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ((RecyclerView) BrowseStreamerClipsFragment.this.getCachedView(ViewIds.recyclerView)).smoothScrollToPosition(0);
            }
        });
        setupSortView();
        // Observed with the view lifecycle owner, so updates stop when the view is destroyed
        // rather than when the fragment is.
        getViewModel().loading.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object o) {
                Boolean loading = (Boolean) o;
                BrowseStreamerClipsFragment fragment = BrowseStreamerClipsFragment.this;
                Intrinsics.checkNotNullExpressionValue(loading, "it");
                BrowseStreamerClipsFragment.setLoading(fragment, loading);
            }
        });
        ((RecyclerView) getCachedView(ViewIds.recyclerView)).addOnScrollListener(createPaginationListener());
        ((RecyclerView) getCachedView(ViewIds.recyclerView)).addOnScrollListener(this.scrollListener);
    }

    @Override
    public void clearFindViewByIdCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Returns the view with the given id, looking it up under the fragment's root on first use and
     * caching it. With no root view it returns null and caches nothing. A lookup that finds
     * nothing stores null, and the next call looks it up again.
     */
    public View getCachedView(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The cached views belong to the destroyed hierarchy, so a recreated view must be looked
        // up afresh.
        clearFindViewByIdCache();
        // The adapter is bound to the destroyed RecyclerView, so the next view builds its own.
        this.adapter$delegate = CoroutineUtils.lazy(new AdapterFactory());
    }

    /**
     * Builds the clip adapter for the current RecyclerView through unnamed.AdapterFactory.create,
     * passing fixed values for the remaining arguments. It runs when adapter$delegate is first
     * read.
     */
    private final class AdapterFactory extends Lambda implements Function0 {
        @Override
        public Object invoke() {
            unnamed.AdapterFactory adapterFactory = unnamed.AdapterFactory.INSTANCE;
            Context requireContext = BrowseStreamerClipsFragment.this.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
            RecyclerView recyclerView = (RecyclerView) BrowseStreamerClipsFragment.this.getCachedView(ViewIds.recyclerView);
            Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
            return unnamed.AdapterFactory.create(adapterFactory, requireContext, recyclerView, false, false, 0, false, false, 124);
        }

        AdapterFactory() {
            super(0);
        }
    }
}
