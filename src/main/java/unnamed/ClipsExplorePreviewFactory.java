/*
 * Builds a new ClipsExplorePreview on every createView call, sized to match the parent's width
 * (-1) and wrap its content height (-2); the factory holds no state, so the one shared INSTANCE
 * serves every caller.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.nortano.android.goxui.component.ClipsExplorePreview;
import kotlin.jvm.internal.Intrinsics;

public final class ClipsExplorePreviewFactory<V extends View> implements ItemFactory {

    public static final ClipsExplorePreviewFactory INSTANCE = new ClipsExplorePreviewFactory<>();

    @Override
    public View createView(Context ctx, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Intrinsics.checkNotNullParameter(parent, "<anonymous parameter 1>");
        ClipsExplorePreview view = new ClipsExplorePreview(ctx, null, 0);
        view.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
        return view;
    }
}
