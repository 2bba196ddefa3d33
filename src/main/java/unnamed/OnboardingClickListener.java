/*
 * One listener class serves four onboarding controls and picks its action from the index fixed at
 * construction. The owner is cast to OnboardingRenderLambda on each click, and that lambda's
 * fragment supplies either the NavController or the social sign-in entry points.
 */
package unnamed;

import android.view.View;

import androidx.navigation.NavController;

import com.nortano.android.R;
import com.nortano.android.screens.onboarding.OnboardingFragment;
import kotlin.jvm.internal.Intrinsics;

public final class OnboardingClickListener implements View.OnClickListener {
    
    // 0: sign up, 1: sign in, 2: Facebook sign up, 3: Google sign up
    public final int index;
    /**
     * Typed as Object but cast to OnboardingRenderLambda on every click, so any other owner type
     * fails with ClassCastException when the view is tapped.
     */
    public final Object owner;
    
    public OnboardingClickListener(int index, Object owner) {
        super();
        this.index = index;
        this.owner = owner;
    }
    
    @Override
    public final void onClick(View it) {
        switch (index) {
            case 0: {
                NavController navController = ((OnboardingRenderLambda) this.owner).fragment.navController;
                // A null controller means the fragment's lateinit navController was never set, so
                // the Kotlin intrinsic throws UninitializedPropertyAccessException and the
                // following throw null is never reached.
                if (navController != null) {
                    ViewExtensionsKt.navigateSafely(navController, R.id.navigate_to_sign_up);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("navController");
                    throw null;
                }
                return;
            }
            case 1: {
                NavController navController = ((OnboardingRenderLambda) this.owner).fragment.navController;
                if (navController != null) {
                    ViewExtensionsKt.navigateSafely(navController, R.id.navigate_to_login);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("navController");
                    throw null;
                }
                return;
            }
            // Social sign-in is delegated to static fragment methods, which receive the fragment
            // itself rather than its NavController.
            case 2:
                OnboardingFragment.signUpWithFacebook(((OnboardingRenderLambda) this.owner).fragment);
                return;
            case 3:
                OnboardingFragment.launchGoogleSignIn(((OnboardingRenderLambda) this.owner).fragment);
                return;
            // An index outside 0 to 3 reaches throw null and fails with NullPointerException, so
            // indices must match the values assigned by OnboardingRenderLambda.
            default:
                throw null;
        }
    }
}
