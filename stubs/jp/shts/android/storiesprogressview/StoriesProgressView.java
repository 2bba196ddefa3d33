package jp.shts.android.storiesprogressview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the StoriesProgressView library (jp.shts.android.storiesprogressview), which no
 * registry here serves: a row of one progress bar per story, with the members the app calls. The
 * bars do not animate.
 */
public class StoriesProgressView extends LinearLayout {
    public final List<PausableProgressBar> progressBars = new ArrayList<>();
    private StoriesListener listener;
    private long duration;

    public StoriesProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStoriesCount(int count) {
        removeAllViews();
        progressBars.clear();
        for (int i = 0; i < count; i++) {
            PausableProgressBar bar = new PausableProgressBar(getContext());
            progressBars.add(bar);
            addView(bar, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
    }

    public void setStoryDuration(long duration) {
        this.duration = duration;
    }

    public void setStoriesListener(StoriesListener listener) {
        this.listener = listener;
    }

    /** Stops the stories. */
    public void destroy() {
        for (PausableProgressBar bar : progressBars) bar.animation = null;
    }

    /** onComplete: all stories shown; onNext: the next one; onPrev: the one before. */
    public interface StoriesListener {
        void onComplete();

        void onNext();

        void onPrev();
    }
}
