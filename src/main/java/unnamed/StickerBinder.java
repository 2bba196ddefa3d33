/*
 * Item binder that applies the captured StickerState to the view it is given.
 */
package unnamed;

import android.view.View;

import com.nortano.android.goxui.single.GoxSticker;
import kotlin.jvm.internal.Intrinsics;

public final class StickerBinder<V extends View> implements ItemBinder {
	public final GoxSticker.StickerState state;

	public StickerBinder(GoxSticker.StickerState stickerState) {
		state = stickerState;
	}

	@Override
	public void bind(View view, BindingContext bindingContext) {
		// The view must be non-null and a GoxSticker, or the cast throws; bindingContext is not
		// used.
		Intrinsics.checkNotNullParameter(view,"view");
		((GoxSticker) view).bindState(state);
	}
}
