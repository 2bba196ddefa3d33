/*
 * Item factory, exposed as one shared INSTANCE, that creates a sticker view spanning the parent's
 * width with its height fitting its content.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.nortano.android.goxui.single.GoxSticker;
import kotlin.jvm.internal.Intrinsics;

/**
* ItemFactory for a full-width GoxSticker
* */
public final class StickerViewFactory<V extends View> implements ItemFactory {
    public static final StickerViewFactory INSTANCE = new StickerViewFactory<>();

    @Override
    public View createView(Context ctx, ViewGroup parent) {
       Intrinsics.checkNotNullParameter(ctx, "ctx");
       Intrinsics.checkNotNullParameter(parent, "parent");
       View itemView = new GoxSticker(ctx, null, 0);
       // -1 and -2 are MATCH_PARENT for width and WRAP_CONTENT for height.
       itemView.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
       return itemView;
    }
}
