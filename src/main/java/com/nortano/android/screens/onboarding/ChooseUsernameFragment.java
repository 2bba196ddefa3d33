/*
 * Runs the step after a social login that needs a username, driven by the activity-scoped
 * SocialLoginViewModel. onCreate reads the key_is_email_blank argument, and onViewCreated stores
 * the NavController, launches ChooseUsernameLaunchLambda on the main dispatcher, and observes
 * verificationUser and error. A verified account is saved and closes the activity with RESULT_OK.
 * An unverified account goes to the social OTP screen with its user_id. Each error resets the view
 * model state and shows a snackbar. navController must be set in onViewCreated before any result
 * is handled.
 */
package com.nortano.android.screens.onboarding;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.nortano.android.R;

import de.mateware.snacky.Snacky;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.Dispatchers;
import unnamed.AppContextHolder;
import unnamed.BaseFragment;
import unnamed.ChooseUsernameLaunchLambda;
import unnamed.ColorPalette;
import unnamed.CoroutineUtils;
import unnamed.ErrorResponse;
import kotlin.Pair;
import unnamed.PlaygroundState;
import unnamed.SocialLoginViewModel;
import unnamed.SnackbarHelper;
import unnamed.TopUpAnalytics;
import unnamed.UserInfo;
import unnamed.UserSession;
import unnamed.ViewExtensionsKt;

/**
 * Choose username on social login. Uses [SocialLoginViewModel].
 */
public final class ChooseUsernameFragment extends BaseFragment {

    /**
     * Maps view ids to views found under the fragment's root, filled by findViewCached and emptied
     * in onDestroyView so views of a destroyed hierarchy are not returned.
     */
    public HashMap viewCache;

    public ChooseUsernameFragment() {
        // Stores the layout id in BaseFragment's layoutResId field.
        layoutResId = R.layout.fragment_choose_username;
    }

    /**
     * Copied from the key_is_email_blank argument in onCreate; stays false when the fragment has
     * no arguments.
     */
    public boolean isEmailBlank;

    /**
     * Resolves the view model on first getValue with the activity's ViewModelStore and default
     * factory, so it lives as long as the activity and any fragment of that activity asking for
     * SocialLoginViewModel gets the same instance.
     */
    public final Lazy viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(
            this,
            Reflection.getOrCreateKotlinClass(SocialLoginViewModel.class),
            new ChooseUsernameStoreOwnerProducer(this),
            new ChooseUsernameFactoryProducer(this)
    );
    public final Observer<UserInfo> authResultObserver = new Observer() {
        /**
         * Sets observer on single account login result. If result is successful,
         * user is redirected further based on his login status
         */
        @Override
        public void onChanged(Object obj) {
            UserInfo account = (UserInfo)obj;

            ChooseUsernameFragment.handleLoginResult(ChooseUsernameFragment.this, account);
        }
    };
    /**
     * Passes each error state to showErrorSnackbar, which ignores null states and states without
     * an error.
     */
    public final Observer<PlaygroundState> errorObserver = new Observer() {
        @Override
        public void onChanged(Object obj) {
            PlaygroundState state = (PlaygroundState)obj;

            ChooseUsernameFragment.showErrorSnackbar(ChooseUsernameFragment.this, state);
        }
    };
    /**
     * Assigned in onViewCreated; handleLoginResult throws UninitializedPropertyAccessException if
     * it runs before then.
     */
    public NavController navController;

    public final SocialLoginViewModel getViewModel() {
        return (SocialLoginViewModel)this.viewModel$delegate.getValue();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        NavController navController = Navigation.findNavController(view);
        Intrinsics.checkNotNullExpressionValue(navController, "Navigation.findNavController(view)");
        this.navController = navController;

        CoroutineUtils.launch(this, Dispatchers.getMain(), null, new ChooseUsernameLaunchLambda(this, null), 2, null);

        SocialLoginViewModel viewModel = this.getViewModel();
        // Both observers are bound to the view lifecycle, so they detach when the view is
        // destroyed and a recreated view does not stack duplicates.
        viewModel.verificationUser.observe(this.getViewLifecycleOwner(), this.authResultObserver);
        viewModel = this.getViewModel();
        viewModel.error.observe(this.getViewLifecycleOwner(), this.errorObserver);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears cached views so later lookups go to the new view, not the destroyed one.
        this.clearFindViewByIdCache();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = this.getArguments();

        boolean emailBlank;
        if(bundle != null) {
            // getBoolean gives false when the key is missing or holds a non-Boolean value.
            emailBlank = bundle.getBoolean("key_is_email_blank");
        } else {
            emailBlank = false;
        }

        this.isEmailBlank = emailBlank;
    }

    @Override
    public void clearFindViewByIdCache() {
        if(this.viewCache != null) {
            this.viewCache.clear();
        }

    }

    /**
     * Returns the view for an id under the fragment's root, caching each lookup; returns null
     * while getView is null. An id absent from the layout caches null, so every later call looks
     * it up again.
     */
    public View findViewCached(int id) {
        if(this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View)this.viewCache.get(id);
        if(view == null) {
            view = this.getView();
            if(view == null) {
                return null;
            }

            view = view.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    /**
     * Static form of getViewModel for callers holding only the fragment.
     */
    public static final SocialLoginViewModel getViewModelOf(ChooseUsernameFragment fragment) {
        return fragment.getViewModel();
    }

    /**
     * Shows a state's error as a two-line snackbar with an info icon, after resetting the view
     * model state; a null state or a null error does nothing, and a null message shows as empty
     * text.
     */
    public static final void showErrorSnackbar(ChooseUsernameFragment fragment, PlaygroundState state) {
        if (state != null) {
            ErrorResponse error = state.error;
            if (error != null) {
                fragment.getViewModel().resetState();
                View view = fragment.requireView();
                String message = error.message;
                if (message == null) {
                    message = "";
                }
                Snacky.Builder builder = Snacky.builder().setView(view).setMaxLines(2).setText(message)
                        .setTextColor(ColorPalette.snackbarTextColor)
                        .setBackgroundColor(ColorPalette.snackbarBackgroundColor);
                // AppContextHolder.context must be set before an error arrives, or this throws
                // UninitializedPropertyAccessException.
                Context context = AppContextHolder.context;
                if (context == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                }
                SnackbarHelper.showWithIcon(ContextCompat.getDrawable(context, R.drawable.ic_info),
                        ColorPalette.snackbarTextColor, builder, 0);
            }
        }
    }

    /**
     * Ignores a null account; otherwise resets state first. A verified email saves this account to
     * UserSession, tracks the view model's user, and closes the activity with RESULT_OK. An
     * unverified email navigates to the social OTP screen with user_id, which is an empty string
     * when userId is null.
     */
    public static final void handleLoginResult(ChooseUsernameFragment fragment, UserInfo account) {
        if (account != null) {
            fragment.getViewModel().resetState();
            String userId = account.userId;
            if (userId == null) {
                userId = "";
            }
            if (account.emailVerified) {
                UserSession.save(account);
                SocialLoginViewModel viewModel = fragment.getViewModel();
                TopUpAnalytics.trackLogin(viewModel.user);
                Activity activity = fragment.getActivity();
                if (activity != null) {
                    // The caller of this activity sees success, and the activity then closes.
                    activity.setResult(Activity.RESULT_OK);
                }
                // getActivity is read again and is null when the fragment is detached; then
                // nothing is finished.
                Activity currentActivity = fragment.getActivity();
                if (currentActivity != null) {
                    currentActivity.finish();
                }
            } else {
                // Set in onViewCreated; a result before the view exists throws here.
                NavController navController = fragment.navController;
                if (navController == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("navController");
                }
                ViewExtensionsKt.navigateSafely(navController, R.id.navigate_to_otp_social,
                        BundleKt.bundleOf(new Pair<>("user_id", userId)));
            }
        }
    }

    /**
     * Static form of hideKeyboard for callers holding only the fragment.
     */
    public static final void hideKeyboardOf(ChooseUsernameFragment fragment) {
        fragment.hideKeyboard();
    }

}
