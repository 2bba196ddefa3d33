package unnamed;

import android.view.View;

/**
 * The portrait stream screen's buttons by kind: 0 playground, 1 and 2 close, 3 video quality,
 * 4 rotate, 5 follow, 6 share, 7 the streamer's clips; each does what ClickHandler's does.
 */
public final class ClickHandlerPortrait implements View.OnClickListener {
    /** ClickHandler's kind for each portrait kind. */
    private static final int[] HANDLER_KIND = {1, 4, 4, 6, 5, 0, 2, 3};
    public final ClickHandler handler;

    public ClickHandlerPortrait(int kind, Object fragment) {
        this.handler = new ClickHandler(HANDLER_KIND[kind], fragment);
    }

    @Override
    public final void onClick(View view) {
        handler.onClick(view);
    }
}
