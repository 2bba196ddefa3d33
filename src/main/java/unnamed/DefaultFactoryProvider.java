package unnamed;

import androidx.fragment.app.Fragment;

/**
 * Supplies the view model factory for the activity-scoped view model of StreamersInfoFragment.
 */
public final class DefaultFactoryProvider extends lm4 implements dl4 {
    public final Fragment fragment;

    @Override
    public Object invoke() {
        return StringUtils.defaultViewModelFactory(this.fragment,
                "requireActivity()",
                "requireActivity().defaultViewModelProviderFactory");
    }

    public DefaultFactoryProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
