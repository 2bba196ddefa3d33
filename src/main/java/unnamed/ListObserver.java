/*
 * Stores each emitted value, cast without a check to List, as the fragment's items and then calls
 * render so the fragment redraws.
 */
package unnamed;

import androidx.lifecycle.Observer;

import java.util.List;

public final class ListObserver implements Observer {
	public final BaseFollowListFragment scope;

	@Override
	public void onChanged(Object value) {
		List list = (List) value;
		BaseFollowListFragment fragment = scope;
		fragment.items = list;
		fragment.render();
	}

	public ListObserver(BaseFollowListFragment scope) {
		this.scope = scope;
	}
}
