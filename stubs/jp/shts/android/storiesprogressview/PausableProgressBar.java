package jp.shts.android.storiesprogressview;

import android.content.Context;
import android.view.View;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;

/**
 * Stand-in for the library's story progress bar (see StoriesProgressView): g is the filled part,
 * h its running animation, a() starts it.
 */
public class PausableProgressBar extends FrameLayout {
    public final View g;
    public ScaleAnimation h;

    public PausableProgressBar(Context context) {
        super(context);
        g = new View(context);
        g.setVisibility(INVISIBLE);
        addView(g, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void a() {
        g.setBackgroundColor(0xFFFFFFFF);
        g.setVisibility(VISIBLE);
    }
}
