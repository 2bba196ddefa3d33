/*
 * One-argument Kotlin lambda that fills in an ExplorePreviewConfig. It sets the preview's clip and
 * attaches a ClipPreviewClickAction built from this initializer, so the click handling can reach
 * the stored clip, position and fragment.
 */
package unnamed;

import com.nortano.android.goxui.component.ClipsExplorePreview;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ClipsExplorePreviewInitializer extends Lambda implements Function1 {
    public final Clip clip;
    public final int position;
    public final ExploreClipsFragment fragment;

    @Override
    public Object invoke(Object obj) {
        final ClipsExplorePreview.ExplorePreviewConfig explorePreviewConfig = (ClipsExplorePreview.ExplorePreviewConfig) obj;
        Intrinsics.checkNotNullParameter(explorePreviewConfig, "$receiver");
        explorePreviewConfig.clip = this.clip;
        explorePreviewConfig.onClick = new ClipPreviewClickAction(this);
        return Unit.INSTANCE;
    }

    public ClipsExplorePreviewInitializer(Clip clip, int i, ExploreClipsFragment exploreClipsFragment, List list) {
        // super(1) sets the lambda's arity to one argument.
        super(1);
        this.clip = clip;
        this.position = i;
        this.fragment = exploreClipsFragment;
    }
}
