/*
 * Connects a swipe-to-refresh gesture to the explore tab. Each pull calls loadData on the owning
 * fragment with true as its argument.
 */
package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class FragmentRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final ExploreTabFragment owner;

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        this.owner.loadData(true);
    }

    public FragmentRefreshListener(ExploreTabFragment exploreTabFragment) {
        this.owner = exploreTabFragment;
    }
}
