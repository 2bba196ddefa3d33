package jp.shts.android.storiesprogressview;

import android.content.Context;
import android.view.View;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;

/**
 * Stand-in for the library's story progress bar (see StoriesProgressView): maxProgressView is the
 * filled part, animation its running animation, startProgress() starts it.
 */
public class PausableProgressBar extends FrameLayout {
    public final View maxProgressView;
    public ScaleAnimation animation;

    public PausableProgressBar(Context context) {
        super(context);
        maxProgressView = new View(context);
        maxProgressView.setVisibility(INVISIBLE);
        addView(maxProgressView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void startProgress() {
        maxProgressView.setBackgroundColor(0xFFFFFFFF);
        maxProgressView.setVisibility(VISIBLE);
    }
}
