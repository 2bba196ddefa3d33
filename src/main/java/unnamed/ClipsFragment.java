/*
 * Hosts a ViewPager2 of clip tab fragments backed by a ClipsTabViewModel. onViewCreated builds a
 * ClipsPagerAdapter over the child fragment manager. It launches a render job on the main
 * dispatcher and a load job on the IO dispatcher in the view model's scope, then observes the
 * refresh and tab events. Hiding the fragment refreshes every ClipsViewFragment child and sets
 * pendingRefresh, so the next onResume refreshes them once more and clears the flag; showing it
 * again calls onSelected on currentFragment. View lookups are cached in viewCache until the view
 * is destroyed.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelKt;
import androidx.viewpager2.widget.ViewPager2;

import com.nortano.android.R;

import java.util.HashMap;
import java.util.Iterator;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.Dispatchers;

/**
 * Fragment hosting the clips pager and its tab fragments
 */
public class ClipsFragment extends BaseFragment implements ScrollToTopListener {
    /** Adapter for the clips pager, created with the view **/
    public ClipsPagerAdapter pagerAdapter;

    public int pagerIndex;

    /** Set once the child fragments were refreshed; triggers another refresh on resume **/
    public boolean pendingRefresh;

    /** Current tab fragment, notified when this fragment is shown again **/
    public ClipsViewFragment currentFragment;

    /** Cache used by [findViewByIdCached] **/
    public HashMap viewCache;

    /** Reference of the provided ViewModel **/
    public final Lazy viewModel = FragmentViewModelLazyKt.createViewModelLazy(this,
            Reflection.getOrCreateKotlinClass(ClipsTabViewModel.class),
            new ViewModelStoreProvider(new FragmentProvider(this)),
            null);

    /**
     * Only the layout resource is chosen here; the adapter, jobs and observers are set up in
     * onViewCreated once a view exists.
     */
    public ClipsFragment() {
        layoutResId = R.layout.activity_clips_view;
    }

    /** Stops the clip of the page shown. */
    public static final void stopCurrentPage(ClipsFragment fragment) {
        // Does nothing while no tab is recorded as current; otherwise it makes the same refresh
        // call that refreshChildFragments makes on each tab.
        if (fragment.currentFragment != null) fragment.currentFragment.refresh();
    }

    /** Back to the first clip. */
    @Override
    public void scrollToTop() {
        ((ViewPager2) findViewByIdCached(ViewIds.viewPager)).setCurrentItem(0);
    }

    public static final void refreshChildFragmentsOf(ClipsFragment fragment) {
        fragment.refreshChildFragments();
    }

    /**
     * Look up a view by id, caching the result
     **/
    public View findViewByIdCached(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View itemView = (View) this.viewCache.get(id);
        // A null entry counts as a miss, so an id whose findViewById result was null is searched
        // again on the next call.
        if (itemView == null) {
            View root = this.getView();
            // With no view yet, or after it is destroyed, the lookup returns null and caches
            // nothing.
            if (root == null) {
                return null;
            } else {
                itemView = root.findViewById(id);
                viewCache.put(id, itemView);
                return itemView;
            }
        } else {
            return itemView;
        }
    }

    /**
     * Return the [ClipsTabViewModel] instance
     */
    public final ClipsTabViewModel getClipsViewModel() {
        // The Lazy creates the view model on first access and returns the same instance
        // afterwards.
        return (ClipsTabViewModel) viewModel.getValue();
    }

    /**
     * Refresh the [ClipsViewFragment] children of this fragment
     */
    public final void refreshChildFragments() {
        FragmentManager childFragmentManager = getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
        // The pager adapter was built on this same child manager, so its page fragments appear in
        // this list.
        Iterable fragments = childFragmentManager.getFragments();
        Intrinsics.checkNotNullExpressionValue(fragments, "childFragmentManager.fragments");
        Iterator iterator = fragments.iterator();

        while (iterator.hasNext()) {
            Fragment fragment = (Fragment) iterator.next();
            Fragment candidate;
            ClipsViewFragment tab;
            // Only ClipsViewFragment children are refreshed; other child fragments are skipped.
            if (!(fragment instanceof ClipsViewFragment)) {
                candidate = null;
            } else {
                candidate = fragment;
            }

            if ((tab = (ClipsViewFragment) candidate) != null) {
                tab.refresh();
            }
        }

        // Set even when no tab was found, so the next onResume refreshes once more.
        pendingRefresh = true;
    }

    /** View caching integration **/
    @Override
    public void clearFindViewByIdCache() {
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cached views belong to the destroyed view tree; clearing them stops lookups on the next
        // view from returning stale views.
        clearFindViewByIdCache();
    }

    /** Nothing to preload **/
    @Override
    public void onPreload() {}

    /** Provide callback to tabs based on hidden state changes **/
    @Override
    public void onHiddenChanged(boolean isHidden) {
        super.onHiddenChanged(isHidden);
        if (isHidden) {
            refreshChildFragments();
        } else {
            // currentFragment may still be null, in which case showing again does nothing more.
            ClipsViewFragment fragment = this.currentFragment;
            if (fragment != null) {
                fragment.onSelected();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (pendingRefresh) {
            refreshChildFragments();
            // Cleared only after the call, because refreshChildFragments sets the flag to true
            // again; clearing it first would make every later resume refresh.
            pendingRefresh = false;
        }

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        FragmentManager childFragmentManager = getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
        Lifecycle lifecycle = getLifecycle();
        Intrinsics.checkNotNullExpressionValue(lifecycle, "lifecycle");
        // Built again for each new view, with the fragment's own lifecycle rather than the view
        // lifecycle.
        this.pagerAdapter = new ClipsPagerAdapter(childFragmentManager, lifecycle, true);
        CoroutineUtils.launch(this,
                Dispatchers.getMain(),
                null,
                new ClipsTabRenderJob(this, null),
                2,
                null);

        ClipsTabViewModel clipsViewModel = getClipsViewModel();
        if (clipsViewModel == null) {
            throw null;
        }
        // Loading is tied to the view model's scope rather than to this view, so it keeps running
        // when the view is destroyed and re-created.
        CoroutineUtils.launch(ViewModelKt.getViewModelScope(clipsViewModel),
                Dispatchers.getIO(),
                null,
                new ClipsLoadJob(clipsViewModel, null),
                2,
                null);

        // Observing with the view lifecycle owner removes both observers when the view is
        // destroyed, so re-created views do not stack duplicate observers.
        getClipsViewModel().refreshEvent.observe(getViewLifecycleOwner(), new RefreshObserver<>(this));
        getClipsViewModel().tabEvent.observe(getViewLifecycleOwner(), new PagerChangeObserver<>(this));
    }
}
