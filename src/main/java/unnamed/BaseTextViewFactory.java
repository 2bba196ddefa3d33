package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.nortano.android.goxui.single.BaseTextView;

/**
 * An item factory which creates a {@link BaseTextView} as wide as its parent
 */
public final class BaseTextViewFactory<V extends View> implements ItemFactory {

    /**
     * Creates no state, so a single instance serves every caller.
     */
    public static final BaseTextViewFactory INSTANCE = new BaseTextViewFactory<>();

    @Override
    public View createView(Context ctx, ViewGroup parent) {
        TextView view = new BaseTextView(ctx, null, 0);
        // -1 is MATCH_PARENT and -2 is WRAP_CONTENT: the view spans the parent's width and its
        // height fits the text.
        view.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
        return view;
    }
}
