package unnamed;

import android.view.View;
import android.widget.TextView;

import com.nortano.android.goxui.component.ExploreSearchBar;

import java.util.HashMap;

/**
 * An {@link ItemBinder} which sets a click listener on the search field of an
 * {@link ExploreSearchBar}.
 */
public final class SearchBarBinder implements ItemBinder {

    public final ExploreSearchBar.SearchBarState action;

    @Override
    public void bind(View view, BindingContext ctx) {
        ExploreSearchBar bar = (ExploreSearchBar) view;
        ExploreSearchBar.SearchBarState state = action;
        int etSearch = ViewIds.etSearch;
        // look the search field up through the bar's view cache
        if (bar.viewCache == null) {
            bar.viewCache = new HashMap<>();
        }
        View cached = (View) bar.viewCache.get(etSearch);
        // A field that is not found is stored as null, so every bind looks it up again.
        if (cached == null) {
            cached = bar.findViewById(etSearch);
            bar.viewCache.put(etSearch, cached);
        }
        TextView searchField = (TextView) cached;
        // Without a search field, bind does nothing.
        if (searchField != null) {
            // Each bind replaces the previous listener.
            searchField.setOnClickListener(new SearchBarClickListener(bar, state));
        }
    }

    public SearchBarBinder(ExploreSearchBar.SearchBarState action) {
        this.action = action;
    }
}
