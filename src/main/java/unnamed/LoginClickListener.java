/*
 * One listener class serves the sign-in, back, forgot-password and sign-up controls, picking the
 * action by index in onClick. Every branch casts target to LoginFragmentRenderCoroutine and works
 * on its fragment.
 */
package unnamed;

import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelKt;

import com.nortano.android.R;
import com.nortano.android.screens.onboarding.login.LoginFragment;
import kotlinx.coroutines.Dispatchers;

public final class LoginClickListener implements View.OnClickListener {
    // 0: sign in, 1: back, 2: forgot password, 3: sign up
    public final int index;
    /**
     * Stored as Object; anything other than a LoginFragmentRenderCoroutine makes onClick throw
     * ClassCastException.
     */
    public final Object target;

    public LoginClickListener(int i, Object obj) {
        this.index = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.index;
        if (i == 0) {
            // The keyboard is hidden before sign-in starts; the sign-in coroutine runs on the main
            // dispatcher in the view model's scope, so it is cancelled when the view model is
            // cleared.
            LoginFragment.hideKeyboardOf(((LoginFragmentRenderCoroutine) this.target).fragment);
            LoginViewModel viewModel = ((LoginFragmentRenderCoroutine) this.target).fragment.getViewModel();
            if (viewModel != null) {
                CoroutineUtils.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getMain(), null, new LoginViewModel_signInCoroutine(viewModel, null), 2, null);
                return;
            }
            // Throws NullPointerException when the fragment returns no view model.
            throw null;
        } else if (i == 1) {
            ComponentActivity activity = ((LoginFragmentRenderCoroutine) this.target).fragment.getActivity();
            if (activity != null) {
                activity.onBackPressed();
            }
        } else if (i == 2) {
            ViewExtensionsKt.navigateSafely(LoginFragment.getNavController(((LoginFragmentRenderCoroutine) this.target).fragment), R.id.login_to_reset_password);
        } else if (i == 3) {
            // Go back to the registration screen if it is already on the back stack, otherwise open it.
            try {
                // getBackStackEntry throws IllegalArgumentException when the destination is not on
                // the back stack, which sends control to the catch branch.
                LoginFragment.getNavController(((LoginFragmentRenderCoroutine) this.target).fragment).getBackStackEntry(R.id.registerUserFragment);
                ComponentActivity activity2 = ((LoginFragmentRenderCoroutine) this.target).fragment.getActivity();
                if (activity2 != null) {
                    activity2.onBackPressed();
                }
            } catch (IllegalArgumentException unused) {
                ViewExtensionsKt.navigateSafely(LoginFragment.getNavController(((LoginFragmentRenderCoroutine) this.target).fragment), R.id.login_to_register);
            }
        } else {
            // Any index outside 0 to 3 throws NullPointerException.
            throw null;
        }
    }
}
