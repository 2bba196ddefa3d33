package unnamed;

import androidx.fragment.app.Fragment;

/**
 * Returns the fragment passed in, not its parent; ClipsFragment passes itself.
 */
public final class ParentFragmentProvider extends lm4 implements dl4 {
    public final Fragment fragment;

    @Override
    public Object invoke() {
        return this.fragment;
    }

    public ParentFragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

}
