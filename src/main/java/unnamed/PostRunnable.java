package unnamed;

import android.view.View;

/**
 * Run after layout. Kind 0 keeps the video info panel's height, the target of its expand; kind 1
 * the landscape bottom panel's height, the distance TouchListener slides it by.
 */
public final class PostRunnable implements Runnable {
    public final int kind;
    public final Object fragment;

    public PostRunnable(int kind, Object fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        StreamFragment fragment = (StreamFragment) this.fragment;
        View panel = fragment.findChildView(kind == 0 ? ViewIds.videoPlayerInfo : ViewIds.landscapeBottomPanel);
        if (panel == null) {
            return;
        }
        if (kind == 0) {
            fragment.videoInfoHeight = panel.getHeight();
        } else {
            fragment.slideDistance = panel.getHeight();
        }
    }
}
