/*
 * Shows a web view screen in a fragment: onCreate picks a toolbar title for a
 * DefaultToolbarActivity host, then launches AccountWebViewCoroutine with this fragment. Views are
 * fetched through findCachedViewById, whose id-to-View map is emptied in onDestroyView so a later
 * view hierarchy is never served stale views.
 */
package com.nortano.android.screens.webview;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.nortano.android.R;

import java.util.HashMap;

import kotlin.coroutines.EmptyCoroutineContext;
import unnamed.CoroutineUtils;
import unnamed.AccountWebViewCoroutine;
import unnamed.BaseFragment;
import com.nortano.android.screens.common.DefaultToolbarActivity;

/**
 * Simple fragment to display the contents of a web view.
 */
public final class AccountWebViewFragment extends BaseFragment {

  /**
   * Maps view ids to looked-up views; created lazily on the first findCachedViewById call and null
   * until then.
   */
  public HashMap viewCache;

  public AccountWebViewFragment() {
    layoutResId = R.layout.fragment_webview;
    setScreenName("account_web_view");
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Set action bar title
    FragmentActivity activity = getActivity();
    // The title is set only when the host activity has a settable toolbar; other hosts go straight
    // to the launch.
    DefaultToolbarActivity host = activity instanceof DefaultToolbarActivity ? (DefaultToolbarActivity) activity : null;
    if (host != null) {
      Activity hostActivity = requireActivity();
      int title;
      // A deep-link launch always uses the support page title and ignores any fragment arguments.
      if (hostActivity.getIntent().getBooleanExtra("is_deep_link_flag", false)) {
        title = R.string.account_support_page_title;
      } else {
        Bundle params = getArguments();
        Object titleResource = params != null ? params.get("title") : null;
        // A missing or non-Integer "title" argument falls back to the home options menu title.
        title = titleResource instanceof Integer
            ? ((Integer) titleResource).intValue()
            : R.string.account_home_options_menu_title;
      }

      host.setToolbarTitle(title);
    }

    CoroutineUtils.launch(this, EmptyCoroutineContext.INSTANCE, null, new AccountWebViewCoroutine(this, null), 2, null);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    clearFindViewByIdCache();
  }

  @Override
  public void clearFindViewByIdCache() {
    HashMap cache = this.viewCache;
    if (cache != null) {
      cache.clear();
    }
  }

  /** Looks up a view of this fragment by id, caching the result. */
  public View findCachedViewById(int id) {
    if (this.viewCache == null) {
      this.viewCache = new HashMap<>();
    }
    View view = (View) this.viewCache.get(id);
    if (view == null) {
      View root = getView();
      // Before the view exists or after it is destroyed, null is returned and nothing is cached.
      if (root == null) {
        return null;
      }
      view = root.findViewById(id);
      this.viewCache.put(id, view);
    }
    return view;
  }
}
