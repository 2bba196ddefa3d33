/*
 * One click listener class serves three controls on the registration screen and picks its action
 * by index. Index 0 submits the registration, 1 goes back, and 2 opens the login screen. The
 * target is the RenderRegisterUser coroutine, whose fragment supplies the activity, the nav
 * controller and the view model.
 */
package unnamed;

import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelKt;

import com.nortano.android.R;
import com.nortano.android.screens.onboarding.register.RegisterUserFragment;

public final class RegisterClickListener implements View.OnClickListener {
    /**
     * Only 0, 1 and 2 are handled, and any other value throws on click.
     */
    public final int index;
    public final Object target;

    public RegisterClickListener(int i2, Object obj) {
        this.index = i2;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int i2 = this.index;
        if (i2 != 0) {
            if (i2 != 1) {
                if (i2 != 2) {
                    throw null;
                }
                // Go back if the login screen is already on the back stack, otherwise navigate to it.
                try {
                    // getBackStackEntry throws IllegalArgumentException when the login destination
                    // is absent, and that exception is what selects the navigate branch below.
                    RegisterUserFragment.accessNavController(((RenderRegisterUser) this.target).fragment).getBackStackEntry(R.id.loginFragment);
                    ComponentActivity activity2 = ((RenderRegisterUser) this.target).fragment.getActivity();
                    // A fragment with no activity attached makes this click do nothing.
                    if (activity2 != null) {
                        activity2.onBackPressed();
                    }
                } catch (IllegalArgumentException e) {
                    ViewExtensionsKt.navigateSafely(RegisterUserFragment.accessNavController(((RenderRegisterUser) this.target).fragment), R.id.register_to_login);
                }
                return;
            }
            ComponentActivity activity = ((RenderRegisterUser) this.target).fragment.getActivity();
            if (activity != null) {
                activity.onBackPressed();
            }
            return;
        }
        // The submission runs on the view model's scope, so it is cancelled when the view model is
        // cleared rather than when the view goes away.
        RegisterUserViewModel viewModel = RegisterUserFragment.accessViewModel(((RenderRegisterUser) this.target).fragment);
        if (viewModel != null) {
            CoroutineUtils.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new SubmitRegistration(viewModel, null), 3, null);
            return;
        }
        // A null view model throws instead of submitting.
        throw null;
    }
}
