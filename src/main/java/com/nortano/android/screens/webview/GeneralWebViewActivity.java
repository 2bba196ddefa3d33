/*
 * Activity for a general web view: onCreate fills the toolbar title from the intent's "title"
 * extra, wires the navigation button to a NavigationClickListener, then launches
 * GeneralWebViewCoroutine with this activity. Views are fetched through a lazily built id-to-View
 * cache.
 */
package com.nortano.android.screens.webview;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.nortano.android.R;

import java.util.HashMap;

import kotlin.coroutines.EmptyCoroutineContext;
import unnamed.CoroutineUtils;
import unnamed.BaseActivity;
import unnamed.GeneralWebViewCoroutine;
import unnamed.NavigationClickListener;
import unnamed.ViewIds;

/**
 * Simple activity to display the contents of a web view.
 */
public final class GeneralWebViewActivity extends BaseActivity {

  /**
   * Holds views by id for the activity's lifetime; this class never clears it.
   */
  public HashMap viewCache;

  public GeneralWebViewActivity() {
    layoutId = R.layout.activity_general_webview;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    TextView toolbarTitle = (TextView) findCachedViewById(ViewIds.toolbarTitle);
    toolbarTitle.setText(getIntent().getStringExtra("title"));
    ((ImageButton) findCachedViewById(ViewIds.btnNavigation)).setOnClickListener(new NavigationClickListener(this));
    CoroutineUtils.launch(this, EmptyCoroutineContext.INSTANCE, null, new GeneralWebViewCoroutine(this, null), 2, null);
  }

  /** Looks up a view of this activity by id, caching the result. */
  public View findCachedViewById(int id) {
    if (this.viewCache == null) {
      this.viewCache = new HashMap<>();
    }
    View view = (View) this.viewCache.get(id);
    // A null entry triggers a fresh findViewById, so an id that is not found is searched again on
    // every call.
    if (view == null) {
      view = findViewById(id);
      this.viewCache.put(id, view);
    }
    return view;
  }
}
