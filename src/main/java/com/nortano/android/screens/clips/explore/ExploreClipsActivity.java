/*
 * Hosts an ExploreClipsFragment in a blank layout and passes it the hashtag the screen was opened
 * with. onCreate reads "key_hashtag" from the intent, falls back to the same key in the extras
 * bundle, and stores the result in the fragment's arguments. It then swaps the fragment into the
 * flContent container.
 */
package com.nortano.android.screens.clips.explore;

import android.content.Intent;
import android.os.Bundle;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;

import com.nortano.android.R;

import kotlin.Pair;

import unnamed.BaseActivity;
import unnamed.ExploreClipsFragment;
import unnamed.ViewExtensionsKt;

public final class ExploreClipsActivity extends BaseActivity {
    public ExploreClipsActivity() {
        layoutId = R.layout.activity_blank;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final Fragment fragment = new ExploreClipsFragment();
        final Pair<String, ?>[] pairs = new Pair[1];
        String hashtag = getIntent().getStringExtra("key_hashtag");
        if (hashtag == null) {
            final Intent intent = getIntent();
            final Bundle extras = intent.getExtras();
            hashtag = extras != null ? extras.getString("key_hashtag") : null;
        }
        // A null hashtag is still put under the key, so the fragment finds the key present with a
        // null value.
        pairs[0] = new Pair<>("key_hashtag", hashtag);
        fragment.setArguments(BundleKt.bundleOf(pairs));

        ViewExtensionsKt.replaceFragment(this, fragment, R.id.flContent);
    }
}
