/*
 * Shows the clips for one hashtag as a list, with a header of counts and a sort control. onCreate
 * reads the hashtag argument into the view model's category. onViewCreated sets the default sort,
 * wires the scroll, button and pagination listeners, draws once, observes the view model's loading
 * and clips LiveData, and starts the first fetch. render rebuilds the header and the whole item
 * list from the view model and the clips field on every call. A chosen sort comes back from a
 * dialog to onActivityResult, which stores the sort id in pageToken and its name in query, then
 * fetches again.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.core.content.ContextCompat;
import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.nortano.android.R;
import com.nortano.android.goxui.component.ClipsExplorePreview;
import com.nortano.android.goxui.loading.ExploreClipShimmer;
import com.nortano.android.goxui.single.AnimatedEmptyLayout;
import com.nortano.android.screens.clips.swipe.ClipsViewActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlin.Pair;
import kotlin.reflect.KClass;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import kotlin.collections.CollectionsKt;

public final class ExploreClipsFragment extends BaseFragment {

    /**
     * Only the fab's scroll-to-top tap adds this listener. When the list next comes to rest, it
     * removes itself, so it fires once per tap, and it returns the MotionLayout to its start
     * state. A null MotionLayout, as when the view is gone, is ignored.
     */
    public final RecyclerView.OnScrollListener motionScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView,
                                         int newState) {
            Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                recyclerView.removeOnScrollListener(this);
                MotionLayout motionLayout =
                        (MotionLayout) findCachedView(ViewIds.mlMain);
                if (motionLayout != null) motionLayout.transitionToStart();
            }
        }
    };

    /**
     * Built on the first getValue, which render performs, because the producer needs the
     * RecyclerView of the current view. It is not final so that onDestroyView can swap in a fresh
     * lazy.
     */
    public Lazy clipsAdapter$delegate =
            CoroutineUtils.lazy(new AdapterProducer());
    /**
     * Attached to the RecyclerView in onViewCreated; its action asks the view model for more
     * clips.
     */
    public final LoadMoreScrollListener paginationListener =
            new LoadMoreScrollListener(new LoadMoreAction());
    /**
     * Created on first use and then kept for the fragment's life, because onDestroyView does not
     * reset it. The same drawable goes on both the sort label and the top sort button.
     */
    public final Lazy sortIcon$delegate =
            CoroutineUtils.lazy(new SortIconProducer());
    /**
     * Resolved from this fragment's own ViewModelStore through FragmentProducer and
     * ViewModelStoreProducer, with the default factory. The view model therefore outlives view
     * recreation but is not shared with the activity or with sibling fragments.
     */
    public final Lazy viewModel$delegate =
            FragmentViewModelLazyKt.createViewModelLazy(this,
                    Reflection.getOrCreateKotlinClass(ExploreClipsViewModel.class),
                    new ViewModelStoreProducer(new FragmentProducer(this)), null);
    /**
     * The clips that render lists. It starts empty, which render shows as the empty state once
     * loading is not true, and startClipsActivity hands the whole list to the viewer.
     */
    public List<Clip> clips = CollectionsKt.emptyList();
    /**
     * Read from the key_hashtag argument in onCreate. If the argument is absent it stays null, and
     * string concatenation then makes the title "#null".
     */
    public String hashtag;
    /**
     * Views found by id, keyed by the boxed id; the map is created on the first lookup and cleared
     * when the view is destroyed.
     */
    public HashMap viewCache;

    /**
     * Only the layout resource is chosen here; all view work waits for onViewCreated.
     */
    public ExploreClipsFragment() {
        this.layoutResId = R.layout.fragment_explore_clips;
    }

    /**
     * Builds the list adapter for the current RecyclerView. It throws when no view exists, because
     * findCachedView then returns null and the not-null check fails.
     */
    final class AdapterProducer extends Lambda implements Function0 {

        public AdapterProducer() {
            super(0);
        }

        @Override
        public Object invoke() {
            AdapterFactory factory = AdapterFactory.INSTANCE;
            Context requireContext = ExploreClipsFragment.this.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
            RecyclerView recyclerView =
                    (RecyclerView) ExploreClipsFragment.this.findCachedView(ViewIds.recyclerView);
            Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
            return AdapterFactory.create(factory, requireContext, recyclerView,
                    false, false, 0, false,
                    false, 124);
        }
    }

    /**
     * Pagination action: launches FetchClipsCoroutine in the view model's scope, so the request
     * belongs to the view model rather than to the fragment's view and is cancelled only when the
     * view model is cleared.
     */
    final class LoadMoreAction extends Lambda implements Function0 {

        public LoadMoreAction() {
            super(0);
        }

        @Override
        public Object invoke() {
            ExploreClipsViewModel viewModel = ExploreClipsFragment.this.getViewModel();
            if (viewModel == null) throw null;
            CoroutineUtils.launch(ViewModelKt.getViewModelScope(viewModel), null,
                    null, new FetchClipsCoroutine(viewModel, null), 3, null);

            return Unit.INSTANCE;
        }
    }

    /**
     * Tints the sort icon with the highlight colour when query is non-null and with the default
     * colour otherwise, matching the sort label's text colour. The choice is made only when the
     * lazy is first read.
     */
    final class SortIconProducer extends Lambda implements Function0 {

        public SortIconProducer() {
            super(0);
        }

        @Override
        public Object invoke() {
            return ViewExtensionsKt.tintDrawable(
                    ContextCompat.getDrawable(ExploreClipsFragment.this.requireContext(),
                            R.drawable.ic_sort),
                    ExploreClipsFragment.this.getViewModel().query == null ? ColorPalette.defaultColor :
                            ColorPalette.highlightColor);
        }
    }

    /**
     * Launches RenderCoroutine on the main dispatcher within the fragment's lifecycle scope, so a
     * pending render is cancelled when the fragment is destroyed; the caller may keep the returned
     * Job.
     */
    @SuppressLint("SetTextI18n")
    public Job render() {
        return CoroutineUtils.launch(
                LifecycleOwnerKt.getLifecycleScope(this),
                Dispatchers.getMain(),
                null,
                new RenderCoroutine(this, null),
                2,
                null);
    }

    /**
     * One render pass. create and invoke follow the suspend-lambda contract by making a fresh
     * instance for each run. invokeSuspend does all the work with no suspension point, and it
     * reads view model and fragment state at the moment it runs, not when render was called.
     */
    @DebugMetadata(c = "com.nortano.android.screens.clips.explore.ExploreClipsFragment$render$1", f = "ExploreClipsFragment.kt", l = {}, m = "invokeSuspend")
    static final class RenderCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
        public final ExploreClipsFragment fragment;

        public RenderCoroutine(ExploreClipsFragment fragment, Continuation completion) {
            super(2, completion);
            this.fragment = fragment;
        }

        @Override
        public final Continuation create(Object obj, Continuation<?> completion) {
            Intrinsics.checkNotNullParameter(completion, "completion");
            return (Continuation<Unit>) (Continuation) new RenderCoroutine(fragment, completion);
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
            Continuation completion = (Continuation) obj2;
            Intrinsics.checkNotNullParameter(completion, "completion");
            return new RenderCoroutine(fragment, completion).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            // Rethrows if the coroutine was resumed with a failure; otherwise the result is not
            // used.
            CoroutineUtils.throwOnFailure(result);
            // The clips icon is scaled to an 18dp square and tinted with the highlight colour; the
            // eye icon below is scaled to 22dp by 16dp and left untinted.
            int iconSize = DimensionUtils.dpToPx(18);
            Drawable clipsDrawable = ContextCompat.getDrawable(fragment.requireContext(),
                    R.drawable.ic_clips);
            Context requireContext = fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
            Drawable drawableTintIcon = ViewExtensionsKt.tintDrawable(ViewExtensionsKt.resizeDrawable(clipsDrawable, requireContext, iconSize, iconSize), ColorPalette.highlightColor);
            Drawable eyeDrawable = ContextCompat.getDrawable(fragment.requireContext(),
                    R.drawable.ic_viewers_eye);
            Context requireContext2 = fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
            Drawable drawableResizeDrawable = ViewExtensionsKt.resizeDrawable(eyeDrawable, requireContext2, DimensionUtils.dpToPx(22), DimensionUtils.dpToPx(16));
            TextView textView = (TextView) fragment.findCachedView(ViewIds.tvClipsCount);
            Object[] objArrCopyOf = new Object[1];
            JsonObject jsonMeta = fragment.getViewModel().meta;
            long defaultViewCount = 0L;
            JsonElement totalValue;
            long total;
            // The clip count comes from meta's "total" member, and a missing meta or member gives
            // 0. For example, a meta with total 1523 shows formatCount("1523") in the clips
            // template.
            if (jsonMeta != null && (totalValue = jsonMeta.get("total")) != null) {
                total = totalValue.getAsLong();
            } else {
                total = 0L;
            }
            objArrCopyOf[0] = ViewExtensionsKt.formatCount(String.valueOf(total));
            textView.setText(DimensionUtils.getFormattedString(R.string.text_clips_template, objArrCopyOf));
            textView.setCompoundDrawablesWithIntrinsicBounds(drawableTintIcon, null, null, null);
            TextView textView1 = (TextView) fragment.findCachedView(ViewIds.tvClipViews);
            Object[] objArrCopyOf3 = new Object[1];
            ExploreClipsViewModel viewModel = fragment.getViewModel();
            if (viewModel == null) throw null;
            Gson mapper = new Gson();
            JsonObject meta = viewModel.meta;
            // Meta's "tag" member is parsed as a Clip only to read totalViews. Gson returns null
            // for a null element, so a missing meta or tag shows 0 views.
            Clip clip = mapper.fromJson(meta != null ? meta.get("tag") : null, Clip.class);
            objArrCopyOf3[0] = ViewExtensionsKt.formatCount(String.valueOf(clip != null ? clip.totalViews : defaultViewCount));
            textView1.setText(DimensionUtils.getFormattedString(R.string.text_views_template, objArrCopyOf3));
            textView1.setCompoundDrawablesWithIntrinsicBounds(drawableResizeDrawable, null, null, null);
            TextView textView2 = (TextView) fragment.findCachedView(ViewIds.tvSort);
            // The sort label shows the selected sort name and falls back to the generic sort text
            // when query is null.
            String str = fragment.getViewModel().query;
            if (str == null) str = DimensionUtils.getString(R.string.text_sort);

            textView2.setText(str);
            textView2.setTextColor(fragment.getViewModel().query == null ? ColorPalette.defaultColor :
                    ColorPalette.highlightColor);
            textView2.setCompoundDrawablesWithIntrinsicBounds((Drawable) fragment.sortIcon$delegate.getValue(), null, null, null);
            // Each listener gets this coroutine as its target and reads the fragment from it. Id 0
            // marks the label and id 1 the top button; both open the same dialog.
            textView2.setOnClickListener(new SortClickListener(0, this));

            ImageButton btnSort = (ImageButton) fragment.findCachedView(ViewIds.btnSortTop);
            btnSort.setImageDrawable((Drawable) fragment.sortIcon$delegate.getValue());
            btnSort.setOnClickListener(new SortClickListener(1, this));

            ExploreClipsFragment owner = fragment;
            if (owner == null) throw null;
            ArrayList arrayList = new ArrayList<>();
            // The item list is rebuilt from scratch on each pass. While loading is true it holds
            // five shimmer placeholders. When loading is false or unset, it holds one empty-state
            // item if clips is empty, or one preview per clip in order; a null clips gives an
            // empty list. The finished list is then submitted to the adapter, replacing what it
            // showed.
            if (Intrinsics.areEqual((Boolean) owner.getViewModel().loading.getValue(), Boolean.TRUE)) {
                BindingContext[] eventPreviewItemArr = new BindingContext[5];
                eventPreviewItemArr[0] = ExploreClipShimmer.create();
                eventPreviewItemArr[1] = ExploreClipShimmer.create();
                eventPreviewItemArr[2] = ExploreClipShimmer.create();
                eventPreviewItemArr[3] = ExploreClipShimmer.create();
                eventPreviewItemArr[4] = ExploreClipShimmer.create();
                arrayList.addAll(CoroutineUtils.listOf(eventPreviewItemArr));
            } else {
                Collection currentClips = owner.clips;
                if (currentClips != null && currentClips.isEmpty()) {
                    EmptyStateClickListener error = new EmptyStateClickListener(owner);
                    Intrinsics.checkNotNullParameter(error, "onClickListener");
                    arrayList.add(AnimatedEmptyLayout.create(new ClickableWrapper(error)));
                } else {
                    Iterable $this$mapIndexed$iv = owner.clips;
                    if ($this$mapIndexed$iv != null) {
                        ArrayList arrayListList = new ArrayList<>(
                                CoroutineUtils.collectionSizeOrDefault($this$mapIndexed$iv, 10));
                        int index = 0;
                        for (Object element : $this$mapIndexed$iv) {
                            int nextIndex = index + 1;
                            // A negative index, which only overflow can produce, stops the loop
                            // before it reaches a preview.
                            if (index < 0) {
                                CoroutineUtils.throwIndexOverflow();
                                throw null;
                            }
                            Clip it = (Clip) element;
                            // Each preview gets the clip, its position and the fragment. Its
                            // identifier, set next, hashes the text of id, streamer username (or
                            // "null") and viewCount joined together: id "42", user "bob" and 7
                            // views give "42bob7".hashCode(). A change in view count therefore
                            // gives a new identifier.
                            BindingContext item2 = ClipsExplorePreview.create(
                                    new ClipsExplorePreviewInitializer(it, index, owner, arrayList));
                            // the item id is derived from the clip's content
                            item2.withIdentifier((it.id + (it.streamer != null ? it.streamer.username : null) + it.viewCount).hashCode());
                            Intrinsics.checkNotNullExpressionValue(item2, "ClipsExplorePreview.crea\u2026ifier(getContentId(item))");
                            arrayListList.add(Boolean.valueOf(arrayList.add(item2)));
                            index = nextIndex;
                        }
                    }
                }
            }

            ((ChatListAdapter) owner.clipsAdapter$delegate.getValue()).submitList(arrayList);
            return Unit.INSTANCE;
        }
    }

    /**
     * Opens ClipsViewActivity on the tapped clip. The extras carry the hashtag, the whole current
     * clips list, the position in it, the CLIPS_BY_HASHTAG type, page 0 and the selected sort id
     * from pageToken. A null fragment throws before anything is launched.
     */
    public static final void startClipsActivity(ExploreClipsFragment fragment, int position) {
        if (fragment == null) throw null;
        KClass activityClass = Reflection.getOrCreateKotlinClass(ClipsViewActivity.class);
        Pair[] extras = new Pair[6];
        extras[0] = new Pair<>("key_clips_tag", fragment.hashtag);
        extras[1] = new Pair<>("key_clips_list", fragment.clips);
        extras[2] = new Pair<>("key_clips_position", Integer.valueOf(position));
        extras[3] = new Pair<>("key_clips_type", ClipsType.CLIPS_BY_HASHTAG);
        extras[4] = new Pair<>("key_clips_page", Integer.valueOf(0));
        extras[5] = new Pair<>("key_clips_sort", fragment.getViewModel().pageToken);
        ViewExtensionsKt.launchActivity(fragment, activityClass, CoroutineUtils.mapOf(extras));
    }

    /** The empty state's retry: fetches the tag's clips again. */
    static final class EmptyStateClickListener extends Lambda implements Function0 {
        final ExploreClipsFragment fragment;

        EmptyStateClickListener(ExploreClipsFragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public Object invoke() {
            fragment.getViewModel().fetchClips();
            return Unit.INSTANCE;
        }
    }

    /** Hands an action to the empty state as its click. */
    static final class ClickableWrapper extends Lambda<Unit> implements Function0<Unit> {
        final Function0 action;

        ClickableWrapper(Function0 action) {
            super(0);
            this.action = action;
        }

        @Override
        public Unit invoke() {
            action.invoke();
            return Unit.INSTANCE;
        }
    }

    /** The fab (0) scrolls back to the top, the back button (1) leaves, share (2) shares the tag's page. */
    static final class ClickDispatcher implements View.OnClickListener {
        final int index;
        final ExploreClipsFragment fragment;

        ClickDispatcher(int index, ExploreClipsFragment fragment) {
            this.index = index;
            this.fragment = fragment;
        }

        @Override
        public void onClick(View view) {
            // The one-shot listener is added before the scroll starts, so it sees the scroll
            // settle at the top.
            if (index == 0) {
                RecyclerView recyclerView = (RecyclerView) fragment.findCachedView(ViewIds.recyclerView);
                recyclerView.addOnScrollListener(fragment.motionScrollListener);
                recyclerView.smoothScrollToPosition(0);
            } else if (index == 1) {
                fragment.requireActivity().onBackPressed();
            } else {
                // Shares the hashtag with a leading "#", a page link ending in the hashtag, and
                // the share template text.
                ViewExtensionsKt.shareText(fragment, "#" + fragment.hashtag, "https://site.example/clips/tag/" + fragment.hashtag,
                        DimensionUtils.getString(R.string.text_share_clips_template));
            }
        }
    }

    /** Opens the sort dialog from the sort label (0) or the top sort button (1). */
    public static final class SortClickListener implements View.OnClickListener {
        public final int id;
        public final Object target;

        public SortClickListener(int id, Object target) {
            this.id = id;
            this.target = target;
        }

        @Override
        public final void onClick(View view) {
            // Both ids build the same dialog from the target's fragment; any other id throws a
            // NullPointerException.
            int id = this.id;
            if (id != 0) {
                if (id != 1) {
                    throw null;
                }
                // target must be the RenderCoroutine that created this listener, or the cast
                // fails.
                ExploreClipsFragment fragment = ((RenderCoroutine) target).fragment;
                SortClipDialogFragment dialog = new SortClipDialogFragment();
                // The dialog gets the current sort id to preselect, with the featured flag set to
                // true.
                dialog.setArguments(BundleKt.bundleOf(new Pair<>("key_selected_sort_id",
                                fragment.getViewModel().pageToken),
                        new Pair<>("key_with_featured", Boolean.TRUE)));
                // This request code is the one onActivityResult checks, so the chosen sort comes
                // back to this fragment. The dialog is shown on the parent fragment manager.
                dialog.setTargetFragment(fragment, 8097312);
                dialog.show(fragment.getParentFragmentManager(), "tag_sort");
                return;
            }
            ExploreClipsFragment fragment = ((RenderCoroutine) target).fragment;
            SortClipDialogFragment dialog = new SortClipDialogFragment();
            dialog.setArguments(BundleKt.bundleOf(new Pair<>("key_selected_sort_id",
                            fragment.getViewModel().pageToken),
                    new Pair<>("key_with_featured", Boolean.TRUE)));
            dialog.setTargetFragment(fragment, 8097312);
            dialog.show(fragment.getParentFragmentManager(), "tag_sort");
        }
    }

    /**
     * Supplies this fragment as the ViewModelStoreOwner for the view model lazy.
     */
    public static final class FragmentProducer extends Lambda implements Function0 {
        public final Fragment fragment;

        public FragmentProducer(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public Object invoke() {
            return fragment;
        }
    }

    /**
     * Asks the owner producer for the owner each time it runs and returns that owner's store.
     */
    public static final class ViewModelStoreProducer extends Lambda implements Function0 {
        public final Function0 ownerProducer;

        public ViewModelStoreProducer(Function0 ownerProducer) {
            super(0);
            this.ownerProducer = ownerProducer;
        }

        @Override
        public Object invoke() {
            ViewModelStore viewModelStore = ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
            Intrinsics.checkExpressionValueIsNotNull(viewModelStore,
                    "ownerProducer().viewModelStore");
            return viewModelStore;
        }
    }

    /**
     * The hashtag becomes the view model's category here, before onViewCreated starts the first
     * fetch.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        this.hashtag = arguments != null ? arguments.getString("key_hashtag") : null;
        getViewModel().category = this.hashtag;
    }

    /**
     * Cached views belong to the destroyed hierarchy, so the cache is emptied for the next view.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        HashMap hashMap = this.viewCache;
        if (hashMap != null) hashMap.clear();
        // The adapter is bound to the destroyed RecyclerView, so the next view builds its own.
        this.clipsAdapter$delegate = CoroutineUtils.lazy(new AdapterProducer());
    }

    /**
     * The order of steps matters. The default sort is set before render, so the label shows it,
     * and before fetchClips. The observers are bound to the view lifecycle, so they stop with the
     * view. The fetch starts last, after the observers are in place.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        ExploreClipsViewModel viewModel = getViewModel();
        // Index 1 picks the second entry of both sort arrays, which must line up: the id becomes
        // pageToken and the matching text becomes query.
        String sortStringList = getResources().getStringArray(R.array.explore_clip_sort_ids)[1];
        Intrinsics.checkNotNullExpressionValue(sortStringList,
                "resources.getStringArray\u2026explore_clip_sort_ids)[1]");
        String sortStringArray =
                getResources().getStringArray(R.array.explore_clip_sort_text)[1];
        Intrinsics.checkNotNullExpressionValue(sortStringArray,
                "resources.getStringArray\u2026ort_text\n            )[1]");
        if (viewModel == null) throw null;
        Intrinsics.checkNotNullParameter(sortStringList, "id");
        Intrinsics.checkNotNullParameter(sortStringArray, "name");
        viewModel.pageToken = sortStringList;
        viewModel.query = sortStringArray;
        TextView tvToolbarTitle = (TextView) findCachedView(ViewIds.tvToolbarTitle);
        Intrinsics.checkNotNullExpressionValue(tvToolbarTitle, "tvToolbarTitle");
        tvToolbarTitle.setText("#" + this.hashtag);
        RecyclerView recyclerView = (RecyclerView) findCachedView(ViewIds.recyclerView);
        recyclerView.addOnScrollListener(this.paginationListener);
        // Spaces the items by the x16 size.
        recyclerView.addItemDecoration(new SpacingItemDecoration(SizeClass.x16.sizeBytes));
        ((FloatingActionButton) findCachedView(ViewIds.fab)).setOnClickListener(new ClickDispatcher(0, this));
        ((ImageButton) findCachedView(ViewIds.btnNavigation)).setOnClickListener(new ClickDispatcher(1, this));
        ((ImageButton) findCachedView(ViewIds.btnShare)).setOnClickListener(new ClickDispatcher(2, this));
        render();
        getViewModel().loading.observe(getViewLifecycleOwner(), new BooleanObserver<>(this));
        getViewModel().clips.observe(getViewLifecycleOwner(), new ListUpdateObserver<>(this));
        getViewModel().fetchClips();
    }

    /**
     * The first call creates or fetches the view model from the fragment's store; later calls
     * return the same instance.
     */
    public final ExploreClipsViewModel getViewModel() {
        return (ExploreClipsViewModel) this.viewModel$delegate.getValue();
    }

    @Override
    public void clearFindViewByIdCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) hashMap.clear();
    }

    /**
     * Looks up a view by id once and caches it. With no view it returns null without caching. A
     * view that is not found is stored as null, which the next call treats as a miss and looks up
     * again.
     */
    public View findCachedView(int i) {
        if (this.viewCache == null) this.viewCache = new HashMap();
        View cachedView = (View) this.viewCache.get(i);
        if (cachedView == null) {
            View view = getView();
            if (view == null) return null;
            cachedView = view.findViewById(i);
            this.viewCache.put(i, cachedView);
        }
        return cachedView;
    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // result of the sort dialog
        if (i == 8097312 && i2 == -1 && intent != null) {
            // Only an OK result with data counts. The chosen id and name replace pageToken and
            // query, the clips LiveData is set to null, and clips are fetched again. Either extra
            // may be null if the dialog left it out.
            ExploreClipsViewModel viewModel = getViewModel();
            String stringExtra = intent.getStringExtra("key_selected_sort_id");
            String stringExtra2 = intent.getStringExtra("key_selected_sort_name");
            viewModel.pageToken = stringExtra;
            viewModel.query = stringExtra2;
            viewModel.setLiveValue(viewModel.clips, null);
            viewModel.fetchClips();
        }
    }
}
