/*
 * Search screen with a text field, back and clear buttons, and a result list. Click, text and key
 * listeners get this activity. Public methods read the view model's results and loading state,
 * open a streamer profile, or run the default back handling. Each change of the view model's
 * isLoading live data launches ExploreSearchResultRenderer on the main dispatcher to redraw
 * results. The list adapter is built lazily against the recyclerView view.
 */
package com.nortano.android.screens.explore;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.core.os.BundleKt;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import com.nortano.android.R;

import java.util.HashMap;
import java.util.List;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import unnamed.BaseActivity;
import unnamed.AdapterFactory;
import unnamed.CoroutineUtils;
import unnamed.ChatListAdapter;
import unnamed.ExploreSearchClickListener;
import unnamed.ExploreSearchKeyListener;
import unnamed.ExploreSearchResultRenderer;
import unnamed.ExploreSearchTextWatcher;
import unnamed.ExploreSearchViewModel;
import unnamed.SearchResult;
import unnamed.StreamerProfileFragment;
import unnamed.ViewIds;

public final class ExploreSearchResultActivity extends BaseActivity {
    public HashMap _$_findViewCache;
    public final Lazy viewModel$delegate;
    /**
     * Built on first access of its value, which looks up recyclerView, so reading it before the
     * layout is inflated would find no view.
     */
    public final Lazy<ChatListAdapter> searchAdapter = CoroutineUtils.lazy(new SearchAdapterProvider());
    /**
     * Any isLoading change, whatever its value, starts a redraw.
     */
    public final Observer<Boolean> searchObserver = new Observer<Boolean>() {
        @Override
        public void onChanged(final Boolean it) {
            renderSearchResults(ExploreSearchResultActivity.this);
        }
    };

    public ExploreSearchResultActivity() {
        viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ExploreSearchViewModel.class),
            new ViewModelStoreGetter(this), new DefaultFactoryGetter(this));
        layoutId = R.layout.activity_explore_search_result;
    }

    /**
     * Returns the current value of the results live data, which is null until one has been set.
     */
    public static final List getSearchResults(final ExploreSearchResultActivity activity) {
        return activity.getViewModel().searchResultsLiveData.getValue();
    }

    public static final Boolean getLoadingState(final ExploreSearchResultActivity activity) {
        return activity.getViewModel().isLoading.getValue();
    }

    /**
     * Shows a StreamerProfileFragment tagged STREAMER_PROFILE, with the username as its only
     * argument.
     */
    public static final void showStreamerProfile(final ExploreSearchResultActivity activity, final String str) {
        final StreamerProfileFragment instance = new StreamerProfileFragment();
        instance.setArguments(BundleKt.bundleOf(new Pair<>("username", str)));
        instance.show(activity.getSupportFragmentManager(), "STREAMER_PROFILE");
    }

    /**
     * A static method cannot call super, so it goes through the private helper to reach the base
     * onBackPressed.
     */
    public static final void callBackPressedSuper(final ExploreSearchResultActivity activity) {
        activity.superOnBackPressed();
    }

    /**
     * The renderer runs on the main dispatcher because it redraws views; the returned Job allows
     * the run to be cancelled.
     */
    public static final Job renderSearchResults(final ExploreSearchResultActivity activity) {
        return CoroutineUtils.launch(activity, Dispatchers.getMain(), null,
            new ExploreSearchResultRenderer(activity, null), 2, null);
    }

    /**
     * Instance forms of the static helpers above.
     */
    public Boolean getIsLoading() {
        return getLoadingState(this);
    }

    public List<SearchResult> getSearchResults() {
        return getSearchResults(this);
    }

    public void callBackPressedSuper() {
        superOnBackPressed();
    }

    public void showStreamerProfile(String name) {
        showStreamerProfile(this, name);
    }

    public final ExploreSearchViewModel getViewModel() {
        return (ExploreSearchViewModel) viewModel$delegate.getValue();
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final ImageView imageView = (ImageView) _$_findCachedViewById(ViewIds.ivBackButton);
        // Each view is null-checked in case the inflated layout lacks it.
        if (imageView != null) {
            // The first argument picks the listener's action: 0 for the back button here and 1 for
            // the delete button below.
            imageView.setOnClickListener(new ExploreSearchClickListener(0, this));
        }

        final ImageView imageView2 = (ImageView) _$_findCachedViewById(ViewIds.ivDeleteText);
        if (imageView2 != null) {
            imageView2.setOnClickListener(new ExploreSearchClickListener(1, this));
        }

        final EditText editText = (EditText) _$_findCachedViewById(ViewIds.etSearch);
        if (editText != null) {
            editText.addTextChangedListener(new ExploreSearchTextWatcher(this));
            editText.setOnKeyListener(new ExploreSearchKeyListener(this));
        }

        // Registered with this activity as lifecycle owner, after the input listeners are set.
        getViewModel().isLoading.observe(this, searchObserver);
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

    /**
     * Gives the static helper a way to reach the base onBackPressed.
     */
    private void superOnBackPressed() {
        super.onBackPressed();
    }

    private final class SearchAdapterProvider extends Lambda implements Function0 {
        SearchAdapterProvider() {
            super(0);
        }

        @Override
        public Object invoke() {
            final AdapterFactory factory = AdapterFactory.INSTANCE;
            final ExploreSearchResultActivity activity = ExploreSearchResultActivity.this;
            final RecyclerView recyclerView = (RecyclerView) activity._$_findCachedViewById(
                ViewIds.recyclerView);
            // Builds the result adapter for recyclerView through AdapterFactory; the flag and
            // number arguments are passed as given.
            return AdapterFactory.create(factory, activity, recyclerView, false, false,
                0, false, false, 124);
        }
    }
}
