package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.nortano.android.goxui.component.LiveEventPreview;
import kotlin.jvm.internal.Intrinsics;

public final class LiveEventPreviewFactory<V extends View> implements ItemFactory {
    public static final LiveEventPreviewFactory instance =
            new LiveEventPreviewFactory();

    @Override
    public View createView(Context ctx, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        // The parent is only null-checked and is never attached to, so the returned view has no
        // parent yet.
        Intrinsics.checkNotNullParameter(parent, "<anonymous parameter 1>");
        LiveEventPreview componentView = new LiveEventPreview(ctx, null, 0);
        componentView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return componentView;
    }

    public LiveEventPreviewFactory() {
    }
}
