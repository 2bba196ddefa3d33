package unnamed;

import androidx.fragment.app.Fragment;

/**
 * Returns the fragment itself, so its own view model store is used.
 */
public final class FragmentProvider extends lm4 implements dl4 {
    public final Fragment fragment;

    @Override
    public Object invoke() {
        return this.fragment;
    }

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

}
