/*
 * Full-screen swipeable clip viewer backed by a ClipsViewModel. onCreate picks the source of the
 * clips. A non-blank pendingDestination loads by the "id" extra; otherwise a "key_clip_id" extra
 * loads by clip id; otherwise the view model is seeded from the intent's user, tag, type, list,
 * page and sort extras. It then builds the pager adapter, shows the current list and jumps to the
 * requested position. It also observes the view model so later list and loading changes reach the
 * pager. Slide animations replace the default enter and exit transitions.
 */
package com.nortano.android.screens.clips.swipe;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewpager2.widget.ViewPager2;

import com.nortano.android.R;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

import kotlin.Lazy;
import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;
import unnamed.BaseActivity;
import unnamed.Clip;
import unnamed.ClipsEmptyObserver;
import unnamed.ClipsListObserver;
import unnamed.ClipsPageChangeCallback;
import unnamed.ClipsPagerAdapter;
import unnamed.ClipsType;
import unnamed.ClipsViewModel;
import unnamed.ViewIds;

public final class ClipsViewActivity extends BaseActivity {
    public HashMap _$_findViewCache;
    public ClipsPagerAdapter clipsAdapter;
    public int currentPosition;
    /**
     * Gets ClipsViewModel lazily from this activity's ViewModelStore with the default factory, so
     * one instance is kept across configuration changes.
     */
    public final Lazy viewModel$delegate;

    public ClipsViewActivity() {
        viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ClipsViewModel.class),
            new ViewModelStoreGetter(this), new DefaultFactoryGetter(this));
        layoutId = R.layout.activity_clips_view;
    }

    /**
     * Static forms of getViewModel and displayClips that take the activity as an argument.
     */
    public static final ClipsViewModel accessViewModel(final ClipsViewActivity activity) {
        return activity.getViewModel();
    }

    public static final void accessDisplayClips(final ClipsViewActivity activity, final List list) {
        activity.displayClips(list);
    }

    @Override
    public void applyEnterTransition() {
        overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_down);
    }

    @Override
    public void applyExitTransition() {
        overridePendingTransition(R.anim.slide_in_down, R.anim.slide_out_up);
    }

    /**
     * A null or empty list leaves the adapter's current clips as they are, but the adapter is
     * still notified. A non-empty list is copied into a new mutable list, so the adapter does not
     * share the caller's list.
     */
    public final void displayClips(final List<Clip> clips) {
        final ClipsPagerAdapter pagerAdapter = clipsAdapter;
        // isEmpty() ^ true is the same as !isEmpty().
        if (clips != null && (clips.isEmpty() ^ true)) {
            pagerAdapter.clips = CollectionsKt.toMutableList(clips);
        }
        clipsAdapter.notifyDataSetChanged();
    }

    public final ClipsViewModel getViewModel() {
        return (ClipsViewModel) viewModel$delegate.getValue();
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A null or blank pendingDestination counts as absent.
        final String str = pendingDestination;
        if (!(str == null || StringsKt.isBlank(str))) {
            final Bundle extras = getIntent().getExtras();
            // The id is null when the bundle or key is missing and is passed to loadClips as is.
            final String string = extras != null ? extras.getString("id") : null;
            getViewModel().loadClips(string);
        } else {
            final String stringExtra = getIntent().getStringExtra("key_clip_id");
            if (stringExtra != null) {
                getViewModel().loadClips(stringExtra);
            } else {
                final ClipsViewModel viewModel = getViewModel();
                final String stringExtra2 = getIntent().getStringExtra("user_id");
                final String stringExtra3 = getIntent().getStringExtra("key_clips_tag");
                final Serializable serializableExtra = getIntent().getSerializableExtra("key_clips_type");
                ClipsType clipsType;
                // A missing extra or one of another type falls back to CLIPS_BY_HASHTAG.
                if (!(serializableExtra instanceof ClipsType)) {
                    clipsType = null;
                } else {
                    clipsType = (ClipsType) serializableExtra;
                }
                if (clipsType == null) {
                    clipsType = ClipsType.CLIPS_BY_HASHTAG;
                }
                final Serializable serializableExtra2 = getIntent().getSerializableExtra("key_clips_list");
                List list;
                if (!(serializableExtra2 instanceof List)) {
                    list = null;
                } else {
                    list = (List) serializableExtra2;
                }
                // Page defaults to 0 when the extra is absent.
                final int intExtra = getIntent().getIntExtra("key_clips_page", 0);
                final String stringExtra4 = getIntent().getStringExtra("key_clips_sort");
                viewModel.userId = stringExtra2;
                viewModel.page = intExtra;
                viewModel.clipsType = clipsType;
                viewModel.hashtag = stringExtra3;
                viewModel.clipsSource = stringExtra4;
                // The passed list, possibly null, is published through the view model's clips live
                // data.
                viewModel.setLiveValue(viewModel.clips, list);
                final int size = list == null ? 0 : list.size();
                // A full page is taken as 20 clips. For example, 20 seeded clips give hasMore
                // true, while 7 clips or none give false.
                viewModel.hasMore = size >= 20L;
                // When no further page is expected, isLoadingMore is set to TRUE.
                // ClipsEmptyObserver receives this value when it is registered below, since live
                // data hands the latest value to a new observer.
                if (true ^ viewModel.hasMore) {
                    viewModel.setLiveValue(viewModel.isLoadingMore, Boolean.TRUE);
                }
            }
        }
        // Read on every path; defaults to the first page item.
        currentPosition = getIntent().getIntExtra("key_clips_position", 0);

        final FragmentManager supportFragmentManager = getSupportFragmentManager();
        final Lifecycle lifecycle = getLifecycle();
        // Must exist before displayClips, which uses clipsAdapter without a null check.
        clipsAdapter = new ClipsPagerAdapter(supportFragmentManager, lifecycle, false, 4);
        // Shows whatever the view model already holds, such as the seeded list, before the pager
        // is attached.
        displayClips(getViewModel().clips.getValue());

        final ViewPager2 viewPager = (ViewPager2) _$_findCachedViewById(ViewIds.viewPager);
        viewPager.setAdapter(clipsAdapter);
        // Set after the adapter so the position applies to the filled adapter.
        viewPager.setCurrentItem(currentPosition);
        viewPager.registerOnPageChangeCallback(new ClipsPageChangeCallback(this));
        // Both observers use this activity as lifecycle owner, so they stop when it is destroyed.
        getViewModel().clips.observe(this, new ClipsListObserver(this));
        getViewModel().isLoadingMore.observe(this, new ClipsEmptyObserver(this));
    }

    @Override
    public void onDestroy() {
        final ViewPager2 viewPager = (ViewPager2) _$_findCachedViewById(ViewIds.viewPager);
        // Clears the pager's adapter before the base teardown runs.
        viewPager.setAdapter(null);
        super.onDestroy();
    }

    /**
     * Caches findViewById results per id; a null result is looked up again on each call.
     */
    public View _$_findCachedViewById(final int i) {
        if (_$_findViewCache == null) {
            _$_findViewCache = new HashMap();
        }
        View view = (View) _$_findViewCache.get(i);
        if (view == null) {
            view = findViewById(i);
            _$_findViewCache.put(i, view);
        }
        return view;
    }
}
