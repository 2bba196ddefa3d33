package unnamed;

import android.view.View;

/**
 * Fills the view a {@link BindingContext}'s factory created, each time the row is bound.
 */
public interface ItemBinder {
    void bind(View view, BindingContext ctx);
}
