/*
 * Shows a streamer's clips in a two-tab pager under a toolbar with a back button and a title
 * naming the streamer. onCreate fills the title from the "clips_username" extra and builds a
 * StreamerClipsPagerAdapter keyed by the "clips_streamer_id" extra. It links the tab strip to the
 * pager so each tab takes its label from the tabs list, then asks for storage read and write
 * permissions. Views are looked up through a per-id cache that is created on first use.
 */
package com.nortano.android.screens.clips.profile;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.nortano.android.R;

import java.util.HashMap;
import java.util.List;

import kotlin.Pair;

import unnamed.ActivityPermissions;
import unnamed.BaseActivity;
import unnamed.ColorPalette;
import unnamed.CoroutineUtils;
import unnamed.DimensionUtils;
import unnamed.PermissionErrorHandler;
import unnamed.PermissionRequestMapper;
import unnamed.Permissions;
import unnamed.PopularClipsFragment;
import unnamed.StreamerClipsPagerAdapter;
import unnamed.UploadedClipsFragment;
import unnamed.ViewIds;

public final class BrowseStreamerClipsActivity extends BaseActivity {
    /**
     * Maps view ids to views for _$_findCachedViewById; stays null until the first lookup.
     */
    public HashMap _$_findViewCache;
    /**
     * Only the String of each pair is read here, as a tab label by position. The adapter is not
     * given this list, so labels match pages only while both keep the same order.
     */
    public final List<Pair<String, Fragment>> tabs = CoroutineUtils.listOf(new Pair[]{
        new Pair<>("Popular Clips", new PopularClipsFragment()),
        new Pair<>("Uploaded Clips", new UploadedClipsFragment())
    });

    public BrowseStreamerClipsActivity() {
        layoutId = R.layout.activity_browse_clips;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final AppBarLayout appBarLayout = (AppBarLayout) _$_findCachedViewById(ViewIds.appBarLayout);
        appBarLayout.setBackgroundColor(ColorPalette.primary);

        final ImageButton btnNavigation = (ImageButton) _$_findCachedViewById(ViewIds.btnNavigation);
        btnNavigation.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(final View it) {
                // The toolbar button does the same as the system back key.
                onBackPressed();
            }
        });
        final TextView toolbarTitle = (TextView) _$_findCachedViewById(ViewIds.toolbarTitle);
        final int i = R.string.text_back_to_user_channel;
        final String stringExtra = getIntent().getStringExtra("clips_username");
        // A missing username is formatted as an empty string rather than null.
        final Object[] formatArgs = new Object[] {stringExtra == null ? "" : stringExtra};
        toolbarTitle.setText(DimensionUtils.getFormattedString(i, formatArgs));

        final ViewPager2 viewPager = (ViewPager2) _$_findCachedViewById(ViewIds.viewPager);
        String stringExtra2 = getIntent().getStringExtra("clips_streamer_id");
        // A missing streamer id becomes an empty string before it reaches the adapter.
        if (stringExtra2 == null) {
            stringExtra2 = "";
        }
        final FragmentManager supportFragmentManager = getSupportFragmentManager();
        final Lifecycle lifecycle = getLifecycle();
        // ViewPager2 fragment adapters host their pages through the activity's fragment manager
        // and lifecycle, so both are passed in.
        final StreamerClipsPagerAdapter adapter = new StreamerClipsPagerAdapter(stringExtra2, supportFragmentManager,
            lifecycle);
        viewPager.setAdapter(adapter);

        final TabLayout tabLayout = (TabLayout) _$_findCachedViewById(ViewIds.tabLayout);
        final ViewPager2 attachedToViewPager = (ViewPager2) _$_findCachedViewById(ViewIds.viewPager);
        final TabLayoutMediator.TabConfigurationStrategy configStrategy =
            new TabLayoutMediator.TabConfigurationStrategy() {
                @Override
                public final void onConfigureTab(final TabLayout.Tab tab, final int position) {
                    // position comes from the pager; any position past the two entries would make
                    // get throw IndexOutOfBoundsException.
                    tab.setText(tabs.get(position).getFirst());
                }
            };
        final TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(tabLayout, attachedToViewPager,
            configStrategy);
        // attach() fills the tabs and keeps them in step with later pager changes. It needs the
        // adapter already set, which is why setAdapter comes first above.
        tabLayoutMediator.attach();

        final ActivityPermissions activityPermissions = new ActivityPermissions(this);
        final String[] permissions =
            {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
        // The request result goes to PermissionRequestMapper along with the activity wrapper and
        // both permission names; errors go to PermissionErrorHandler.
        Permissions.request(ActivityPermissions.REQUEST_TAG)
            .subscribe(new PermissionRequestMapper(activityPermissions, permissions))
            .subscribeError(PermissionErrorHandler.INSTANCE);
    }

    /**
     * Calls findViewById only when the cache holds no non-null view for the id. A null result is
     * stored but searched again on the next call, because get returns null either way.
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
