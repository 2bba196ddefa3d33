package unnamed;

import android.view.View;

import com.nortano.android.goxui.single.GoxSticker;

public final class StickerBinder<V extends View> implements ItemBinder {
	public final GoxSticker.StickerState state;

	public StickerBinder(GoxSticker.StickerState stickerState) {
		state = stickerState;
	}

	@Override
	public void bind(View view, BindingContext bindingContext) {
		// The view must be a GoxSticker; any other view type fails the cast.
		NullChecks.checkParameter(view,"view");
		((GoxSticker) view).bindState(state);
	}
}
