package unnamed;

import com.nortano.android.R;

/** Drawable ids the components set by number. */
public final class DrawableIds {
    public static final int progress_max_active = R.drawable.progress_max_active;
}
