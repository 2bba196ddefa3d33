package unnamed;

import androidx.lifecycle.Observer;

public final class BooleanObserver<T> implements Observer {
    public final ExploreClipsFragment fragment;

    /**
     * Every emitted value is cast to Boolean, so the LiveData must only carry Boolean values.
     */
    @Override
    public void onChanged(Object t) {
        // The value is only cast; any change refreshes the fragment.
        Boolean isBackNavigating = (Boolean) t;
        this.fragment.render();
    }

    public BooleanObserver(ExploreClipsFragment exploreClipsFragment) {
        this.fragment = exploreClipsFragment;
    }
}
