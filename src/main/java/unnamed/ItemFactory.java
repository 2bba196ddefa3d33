package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * Creates the view of one kind of list row (the factory a {@link BindingContext} is built with).
 */
public interface ItemFactory {
    View createView(Context ctx, ViewGroup parent);
}
