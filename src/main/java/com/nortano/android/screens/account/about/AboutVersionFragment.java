/*
 * Shows the about-version screen. The constructor sets the layout and screen name. Once the view
 * exists, onViewCreated starts the LoadAboutVersion coroutine on this fragment. findCachedView
 * keeps a lazy map from view id to View, and both onDestroyView and clearFindViewByIdCache empty
 * that map.
 */
package com.nortano.android.screens.account.about;

import android.os.Bundle;
import android.view.View;

import com.nortano.android.R;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;
import unnamed.BaseFragment;
import unnamed.CoroutineUtils;
import unnamed.LoadAboutVersion;

/**
 * A simple {@link Fragment} subclass.
 */
public final class AboutVersionFragment extends BaseFragment {

    /**
     * Holds views found by id. It is null until the first findCachedView call and is emptied
     * whenever the view hierarchy goes away.
     */
    public HashMap viewCache;

    public AboutVersionFragment() {
        layoutResId = R.layout.fragment_about_version;
        setScreenName("about_version");
    }

    @Override
    public void onDestroyView() {
        // The cache is cleared after the view is destroyed because the stored views belong to that
        // hierarchy; the next view's lookups refill it.
        super.onDestroyView();
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }
    }


    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);

        LoadAboutVersion loadAboutVersion = new LoadAboutVersion(this, null);
        CoroutineUtils.launch(this, null, null, loadAboutVersion, 3, null);
    }


    @Override
    public void clearFindViewByIdCache() {
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }

    }

    /**
     * Looks up the cache first and only searches the root view on a miss. It returns null without
     * caching anything when there is no root view yet or any more.
     */
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(id);
        if (view == null) {
            View rootView = this.getView();
            if (rootView == null) {
                return null;
            }

            // A missing id stores null here, so later calls miss again and repeat the search.
            view = rootView.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }


}
