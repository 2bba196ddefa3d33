/*
 * Drives a story banner: a ViewPager2 shows the pages and a StoriesProgressView times each one.
 * bindStories sets up the indicator from a BannerState. Its listener moves storyIndex forward or
 * back together with the pager and reports the new index to onPageChanged. When the last bar
 * finishes, everything resets to the first story and bindStories runs again. Child views are
 * looked up once and kept in viewCache by findCachedView, and the indicator is destroyed when the
 * view is detached.
 */
package com.nortano.android.goxui.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.nortano.android.R;

import java.util.HashMap;
import java.util.List;

import jp.shts.android.storiesprogressview.PausableProgressBar;
import jp.shts.android.storiesprogressview.StoriesProgressView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import unnamed.DisplayUtil;
import unnamed.DrawableIds;
import unnamed.BannerStory;
import unnamed.ViewIds;

public final class ExploreBanner extends FrameLayout {
    /**
     * Maps view ids to views found under this layout; findCachedView creates it lazily on first
     * use.
     */
    public HashMap viewCache;

    public final BannerState state = new BannerState();

    /**
     * Page index shared by the three listener callbacks; onNext and onPrev change it by one, and
     * onComplete sets it back to 0.
     */
    public int storyIndex = 0;

    static {
        ExploreBanner.class.hashCode();
    }

    /**
     * Input to bindStories: the size of stories sets how many bars the indicator gets, storyCount
     * sets how many count as already shown, and onPageChanged receives each new page index.
     */
    public static final class BannerState {
        public Function1<? super Integer, Unit> onPageChanged;
        public Function1<? super String, Unit> onStoryChange;
        public int storyCount;
        public List<BannerStory> stories;
    }

    /**
     * Must run after inflation, since every step reads the indicator through findCachedView; the
     * listener captures bannerState itself, so later changes to that object are seen by the
     * callbacks.
     */
    public final void bindStories(final BannerState bannerState) {

        // Each bar runs 4000 ms, so a cycle of five stories with none pre-marked lasts 20 seconds.
        final long duration = 4000L;
        ((StoriesProgressView)this.findCachedView(ViewIds.indicator)).setStoriesCount(bannerState.stories != null ? bannerState.stories.size() : 0);
        ((StoriesProgressView)this.findCachedView(ViewIds.indicator)).setStoryDuration(duration);
        ((StoriesProgressView)this.findCachedView(ViewIds.indicator)).setStoriesListener(new StoriesProgressView.StoriesListener() {
            // All stories shown: start over from the first one
            @Override
            public void onComplete() {
                // Index and pager go back to page 0 first, then the indicator is destroyed and
                // storyCount cleared, so the rebind starts at bar 0 rather than past the end.
                ExploreBanner.this.storyIndex = 0;
                ((ViewPager2)ExploreBanner.this.findCachedView(ViewIds.vp2)).setCurrentItem(ExploreBanner.this.storyIndex, true);
                ((StoriesProgressView)ExploreBanner.this.findCachedView(ViewIds.indicator)).destroy();
                bannerState.storyCount = 0;
                // Rebinds from the same bannerState, so count, duration and listener are set again;
                // storyCount is now 0, so the loop below marks no entries as shown
                ExploreBanner.this.bindStories(bannerState);
            }

            @Override
            public void onNext() {
                // The index is advanced before the pager moves, so the pager and onPageChanged
                // both get the same new value, e.g. 2 becomes 3.
                ++ExploreBanner.this.storyIndex;
                ((ViewPager2)ExploreBanner.this.findCachedView(ViewIds.vp2)).setCurrentItem(ExploreBanner.this.storyIndex, true);
                Function1<? super Integer, Unit> onPageChanged = bannerState.onPageChanged;
                if (onPageChanged != null) {
                    onPageChanged.invoke(ExploreBanner.this.storyIndex);
                }

            }

            @Override
            public void onPrev() {
                // Index steps back by one, the pager follows with animation, then onPageChanged gets
                // the new index if one is set
                --ExploreBanner.this.storyIndex;
                ((ViewPager2)ExploreBanner.this.findCachedView(ViewIds.vp2)).setCurrentItem(ExploreBanner.this.storyIndex, true);
                Function1<? super Integer, Unit> onPageChanged = bannerState.onPageChanged;
                if (onPageChanged != null) {
                    onPageChanged.invoke(ExploreBanner.this.storyIndex);
                }
            }
        });
        StoriesProgressView indicator = (StoriesProgressView)this.findCachedView(ViewIds.indicator);
        int storyCount = bannerState.storyCount;

        // Mark the stories before the current one as already shown
        for(int i = 0; i < storyCount; ++i) {
            // Bars before storyCount are drawn full: the max view gets the active drawable and is
            // made visible. For example, storyCount 2 fills bars 0 and 1, and the last line of the
            // method starts bar 2.
            PausableProgressBar progressBar = indicator.progressBars.get(i);
            progressBar.maxProgressView.setBackgroundResource(DrawableIds.progress_max_active);
            progressBar.maxProgressView.setVisibility(View.VISIBLE);
            ScaleAnimation animation = progressBar.animation;
            // The listener is cleared before cancel, so cancelling an earlier run cannot report
            // back through it.
            if (animation != null) {
                animation.setAnimationListener(null);
                progressBar.animation.cancel();
            }
        }

        // The entry at storyCount itself must exist, so storyCount has to be below the number of
        // entries in indicator.progressBars
        indicator.progressBars.get(storyCount).startProgress();
    }

    @Override
    public void onDetachedFromWindow() {
        // Destroying the indicator here stops its progress once the banner leaves the window.
        super.onDetachedFromWindow();
        ((StoriesProgressView)this.findCachedView(ViewIds.indicator)).destroy();
    }

    public ExploreBanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExploreBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Height is half the screen width, e.g. 540 px on a 1080 px wide screen
        setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, DisplayUtil.getScreenWidth(context) / 2));
        // Inflation must come before the pager lookup below, or findCachedView would find no
        // pager.
        View.inflate(context, R.layout.view_explore_banner, this);
        // The pager gets the same half-screen-width height as the banner, given in fresh
        // FrameLayout params.
        ViewGroup viewPager = (ViewPager2)this.findCachedView(ViewIds.vp2);
        viewPager.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, DisplayUtil.getScreenWidth(context) / 2));
    }

    /**
     * Calls findViewById only on a cache miss. An id that finds nothing is stored as null, which
     * get cannot tell apart from absent, so that lookup repeats on every call.
     */
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view;
        View cached = (View)this.viewCache.get(id);
        if(cached == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }else {
            view = cached;
        }
        return view;
    }
}
