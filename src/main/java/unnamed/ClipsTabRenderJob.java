/*
 * Coroutine body that wires a clips fragment's ViewPager2: it sets the fragment's pager adapter,
 * restores the saved page index and registers a page-change callback. On each selection the
 * callback stops the old page, finds the new page's child fragment and marks it selected. When the
 * last clip in the view model's list is reached, it launches a LoadMoreClipsJob in the view
 * model's scope. invoke and create each build a fresh job bound to the same fragment, so every run
 * starts from a new instance.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelKt;
import androidx.viewpager2.widget.ViewPager2;

import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c="com.nortano.android.screens.clips.swipe.ClipsTabFragment$render$1", f="ClipsTabFragment.kt", l={}, m="invokeSuspend")
public final class ClipsTabRenderJob extends SuspendLambda implements Function2<Object, Object, Object> {
    // The clips fragment whose pager, adapter, saved index and current page this job reads and
    // updates.
    public final ClipsFragment fragment;

    // Ignores the first argument and runs a new instance tied to the given completion, passing
    // Unit as the resume value.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation completion = (Continuation) obj2;
        Intrinsics.checkNotNullParameter(completion, "completion");
        ClipsTabRenderJob clipsTabRenderJob = new ClipsTabRenderJob(this.fragment, completion);
        return clipsTabRenderJob.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineUtils.throwOnFailure(obj);
        ViewPager2 viewPager = (ViewPager2) this.fragment.findViewByIdCached(ViewIds.viewPager);
        ClipsPagerAdapter clipsAdapter = this.fragment.pagerAdapter;
        // The adapter must be assigned before render runs; otherwise the job ends in Intrinsics.throwUninitializedPropertyAccessException
        // and throw null.
        if (clipsAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mClipsAdapter");
            throw null;
        }
        // The adapter is set before setCurrentItem so that pagerIndex refers to this adapter's
        // pages.
        viewPager.setAdapter(clipsAdapter);
        // The callback is registered after this call, so the selection this call makes does not
        // reach it.
        viewPager.setCurrentItem(this.fragment.pagerIndex);
        ((ViewPager2) this.fragment.findViewByIdCached(ViewIds.viewPager)).registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int i) {
                super.onPageSelected(i);
                // Stops the previous page before currentFragment is reassigned below, so the old page
                // is the one stopped.
                ClipsFragment.stopCurrentPage(ClipsTabRenderJob.this.fragment);
                ClipsFragment clipsFragment = ClipsTabRenderJob.this.fragment;
                // Looks the page up in the child fragment manager by the tag "f" followed by the
                // selected position.
                Fragment page = clipsFragment.getChildFragmentManager().findFragmentByTag("f" + i);
                // A missing fragment, or one that is not a ClipsViewFragment, leaves currentFragment null, and
                // no page is told it is visible.
                clipsFragment.currentFragment = (ClipsViewFragment) (!(page instanceof ClipsViewFragment) ? null : page);
                ClipsViewFragment currentPage = ClipsTabRenderJob.this.fragment.currentFragment;
                if (currentPage != null) {
                    currentPage.onSelected();
                }
                List<Clip> value = ClipsTabRenderJob.this.fragment.getClipsViewModel().clips.getValue();
                // A null list counts as size 0, so lastIndex becomes -1 after the decrement and no
                // page position can match. For example, with 10 clips lastIndex becomes 9, and
                // selecting page 9 launches the load.
                int lastIndex = value != null ? value.size() : 0;
                // reaching the last page loads the next clips
                if (i == --lastIndex) {
                    ClipsTabViewModel viewModel = ClipsTabRenderJob.this.fragment.getClipsViewModel();
                    CoroutineUtils.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new LoadMoreClipsJob(viewModel, null), 3, null);
                }
            }
        });
        return Unit.INSTANCE;
    }

    // Arity 2 matches the two-argument invoke; the fragment is kept so that copies made by create
    // and invoke use the same screen.
    public ClipsTabRenderJob(ClipsFragment fragment, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    // Returns a new job for the same fragment bound to completion; value is not used.
    @Override
    public final Continuation create(Object value, Continuation<?> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        return (Continuation<Unit>) (Continuation) new ClipsTabRenderJob(this.fragment, completion);
    }
}
