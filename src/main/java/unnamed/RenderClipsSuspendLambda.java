/*
 * Renders the clips list of BrowseStreamerClipsFragment as a coroutine body. When the clip
 * collection is non-null but empty, it shows the empty layout, makes a tap on it go back, and
 * hides the sort label. Otherwise it hides the empty layout, shows the sort label, and turns each
 * clip into a ClipsPreview item that opens the clips viewer at its position. In both cases the
 * built list, which may be empty, is submitted to the fragment's adapter.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.activity.ComponentActivity;

import com.mikepenz.fastadapter.IAdapter;
import com.mikepenz.fastadapter.listeners.OnClickListener;

import com.nortano.android.R;
import com.nortano.android.goxui.component.ClipsPreview;
import com.nortano.android.goxui.single.AnimatedEmptyLayout;

import java.util.ArrayList;
import java.util.Collection;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

@DebugMetadata(
        f = "BrowseStreamerClipsFragment.kt",
        l = {},
        m = "invokeSuspend",
        c = "com.nortano.android.screens.clips.profile.BrowseStreamerClipsFragment$render$1"
)
public final class RenderClipsSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    // Fragment whose views, clips and adapter are read; it is carried into every new instance made
    // by create and invoke.
    public final BrowseStreamerClipsFragment fragment;

    public RenderClipsSuspendLambda(BrowseStreamerClipsFragment fragment, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> completion) {
        // Returns a fresh instance bound to the same fragment and the given completion; the value
        // argument is ignored.
        Intrinsics.checkParameterIsNotNull(completion, "completion");
        return (Continuation<Unit>) (Continuation) new RenderClipsSuspendLambda(fragment, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        Continuation completion = (Continuation) continuation;
        Intrinsics.checkParameterIsNotNull(completion, "completion");
        // Each invocation runs a new instance straight through, because invokeSuspend contains no
        // suspension point.
        return new RenderClipsSuspendLambda(fragment, completion).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the incoming result carries a failure, before any view is touched.
        CoroutineUtils.throwOnFailure(result);
        ArrayList items = new ArrayList<>();
        Collection clips = fragment.clips;
        // A null clip collection takes the else branch. In that case the sort label shows, no
        // items are built and an empty list is submitted, so the empty state appears only for a
        // known empty list.
        if (clips != null && clips.isEmpty()) {
            AnimatedEmptyLayout emptyLayout = (AnimatedEmptyLayout) fragment.getCachedView(R.id.emptyLayout);
            Intrinsics.checkExpressionValueIsNotNull(emptyLayout, "emptyLayout");
            ViewExtensionsKt.show(emptyLayout);
            AnimatedEmptyLayout clickableLayout = (AnimatedEmptyLayout) fragment.getCachedView(R.id.emptyLayout);
            Intrinsics.checkExpressionValueIsNotNull(clickableLayout, "emptyLayout");
            // Tapping the empty state leaves the screen
            final class BackAction extends Lambda implements Function0 {
                @Override
                public Object invoke() {
                    // The fragment may no longer have an activity when the empty state is tapped;
                    // in that case the tap does nothing.
                    ComponentActivity activity = RenderClipsSuspendLambda.this.fragment.getActivity();
                    if (activity != null) {
                        activity.onBackPressed();
                    }
                    return Unit.INSTANCE;
                }

                public BackAction() {
                    super(0);
                }
            }
            clickableLayout.setEmptyAction(new BackAction());
            TextView sortView = (TextView) fragment.getCachedView(R.id.tvSort);
            Intrinsics.checkExpressionValueIsNotNull(sortView, "tvSort");
            ViewExtensionsKt.hide(sortView);
        } else {
            AnimatedEmptyLayout emptyLayout = (AnimatedEmptyLayout) fragment.getCachedView(R.id.emptyLayout);
            Intrinsics.checkExpressionValueIsNotNull(emptyLayout, "emptyLayout");
            ViewExtensionsKt.hide(emptyLayout);
            TextView sortView = (TextView) fragment.getCachedView(R.id.tvSort);
            Intrinsics.checkExpressionValueIsNotNull(sortView, "tvSort");
            ViewExtensionsKt.show(sortView);
            Iterable clipsToShow = fragment.clips;
            if (clipsToShow != null) {
                // The capacity is the collection's size when it is known, otherwise 10.
                ArrayList results = new ArrayList<>(CoroutineUtils.collectionSizeOrDefault(clipsToShow, 10));
                for (Clip clip : (Iterable<Clip>) clipsToShow) {
                    ClipsPreview preview = ClipsPreview.Companion;
                    ClipPreviewConfigurator configurator = new ClipPreviewConfigurator(clip);
                    Intrinsics.checkParameterIsNotNull(configurator, "init");
                    ClipsPreview.ClipsPreviewConfig config = new ClipsPreview.ClipsPreviewConfig();
                    // The configurator copies the clip into the fresh config, which then becomes
                    // the item's state.
                    configurator.invoke(config);
                    // Every item is bound with the ClipsPreview class id and the shared
                    // ClipsPreviewBinder.
                    BindingContext item = new BindingContext(ClipsPreview.classId, ClipsPreviewBinder.INSTANCE);
                    item.setState(new StateHolder<>(config));
                    item.withOnItemClickListener(new OnClickListener<BindingContext>() {
                        @Override
                        public boolean onClick(View view, IAdapter<BindingContext> source, BindingContext clicked, int position) {
                            BindingContext clickedItem = clicked;
                            // The viewer receives the adapter position, not the clip. Items are
                            // added in clip order, so position 0 is the first clip of
                            // fragment.clips.
                            BrowseStreamerClipsFragment.openClipsViewer(RenderClipsSuspendLambda.this.fragment, position);
                            return true;
                        }
                    });
                    Intrinsics.checkExpressionValueIsNotNull(item, "ClipsPreview.create {\n  \u2026rue\n                    }");
                    results.add(Boolean.valueOf(items.add(item)));
                }
            }
        }

        ((ChatListAdapter) fragment.adapter$delegate.getValue()).submitList(items);
        return Unit.INSTANCE;
    }
}
