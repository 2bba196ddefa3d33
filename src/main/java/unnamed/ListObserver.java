package unnamed;

import androidx.lifecycle.Observer;

import java.util.List;

public final class ListObserver<T> implements Observer {
	public final ItemsFragmentScope scope;

	@Override
	public void onChanged(Object value) {
		List list = (List) value;
		ItemsFragment fragment = scope.this$0;
		// The list is replaced as a whole, not merged, and then redrawn. A null value is stored as
		// null.
		fragment.items = list;
		fragment.render();
	}

	public ListObserver(ItemsFragmentScope scope) {
		this.scope = scope;
	}
}
