/*
 * Runs the first onboarding screen, with Google and Facebook sign-in feeding the activity-scoped
 * SocialLoginViewModel. Both providers write a token into the view model's credentials and call
 * loginSocialAccount. Google's answer is read in onActivityResult under request code 1001.
 * Facebook's answer goes through the CallbackManager, which receives every activity result.
 * loginResult and verificationUser both reach handleLoginResult. There, a registered user with a
 * verified email is saved and closes the activity, a registered but unverified user goes to OTP,
 * and anyone else goes to username choice. navController must be set in onViewCreated before those
 * results arrive.
 */
package com.nortano.android.screens.onboarding;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import de.mateware.snacky.Snacky;

import java.util.Arrays;
import java.util.HashMap;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import com.google.android.gms.common.api.ApiException;
import unnamed.AppContextHolder;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.Tasks;
import unnamed.BaseFragment;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import unnamed.ColorPalette;
import unnamed.CrashReporter;
import unnamed.CoroutineUtils;
import unnamed.DevOptionsLongClickListener;
import unnamed.ErrorResponse;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import unnamed.GoogleSignInLaunch;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import unnamed.OnboardingRenderLambda;
import kotlin.Pair;
import unnamed.PlaygroundState;
import unnamed.SocialCredentials;
import unnamed.SocialLoginViewModel;
import com.google.android.gms.common.internal.ApiExceptionUtil;
import unnamed.SnackbarHelper;
import com.google.android.gms.tasks.Task;
import unnamed.TopUpAnalytics;
import unnamed.UserInfo;
import unnamed.UserSession;
import unnamed.ViewExtensionsKt;
import unnamed.ViewIds;
import com.google.android.gms.auth.api.Auth;

/**
 * View part for onboarding screen.
 */
public final class OnboardingFragment extends BaseFragment {
    /**
     * Id-to-view cache for findViewCached, cleared in onDestroyView.
     */
    public HashMap viewCache;
    /**
     * Built once through ApiClientFactory; the same manager is both registered with the Facebook
     * callback and fed every activity result, so the two must be this one instance.
     */
    public final Lazy callbackManagerHolder$delegate;
    /**
     * Google sign-in options built on first read by SignInOptionsFactory.
     */
    public final Lazy signInOptions$delegate;
    /**
     * Google sign-in client built on first read from the activity and signInOptions.
     */
    public final Lazy signInClient$delegate;
    /**
     * Activity-scoped SocialLoginViewModel, shared with any other fragment of the same activity
     * that requests that class.
     */
    public final Lazy viewModel$delegate;

    public final SocialLoginViewModel getViewModel() {
        return (SocialLoginViewModel)this.viewModel$delegate.getValue();
    }

    /**
     * Observes isLoading but discards each value; having an observer keeps that LiveData active
     * while the view is started.
     */
    public final Observer<Boolean> enabledObserver;
    /**
     * Receives loginResult pairs: the account and a flag that handleLoginResult forwards as
     * key_is_email_blank.
     */
    public final Observer<Pair<UserInfo, Boolean>> accountObserver;
    public final Observer<PlaygroundState> errorObserver;
    /**
     * Assigned in onViewCreated; handleLoginResult throws UninitializedPropertyAccessException if
     * called earlier.
     */
    public NavController navController;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        NavController navController = Navigation.findNavController(view);
        Intrinsics.checkNotNullExpressionValue(navController, "Navigation.findNavController(view)");
        this.navController = navController;
        // The long-click on ivGox is attached only when AppContextHolder.enabled is set;
        // findViewCached works here because getView already returns the new view.
        if (AppContextHolder.enabled) {
            ImageView imageView = (ImageView)this.findViewCached(ViewIds.ivGox);
            imageView.setOnLongClickListener(new DevOptionsLongClickListener(this));
        }

        SocialLoginViewModel viewModel = this.getViewModel();
        viewModel.isLoading.observe(this.getViewLifecycleOwner(), this.enabledObserver);
        viewModel = this.getViewModel();
        viewModel.loginResult.observe(this.getViewLifecycleOwner(), this.accountObserver);
        viewModel = this.getViewModel();
        viewModel.error.observe(this.getViewLifecycleOwner(), this.errorObserver);
        // Registered accounts with an email come back as verificationUser.
        viewModel.verificationUser.observe(this.getViewLifecycleOwner(), user -> {
            if (user != null) {
                // The false flag matters only for an unregistered account, where it becomes
                // key_is_email_blank=false.
                handleLoginResult(this, new Pair<>(user, false));
            }
        });
        // Starts OnboardingRenderLambda on the main dispatcher once the observers are in place.
        CoroutineUtils.launch(this, Dispatchers.getMain(), null, new OnboardingRenderLambda(this, null), 2, null);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearFindViewByIdCache();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ((CallbackManager)this.callbackManagerHolder$delegate.getValue()).onActivityResult(requestCode, resultCode, data);
        // 1001 marks a Google sign-in result.
        if(requestCode == 1001) {
            GoogleSignInResult signInResult = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
            GoogleSignInAccount signedInAccount = signInResult.getSignInAccount();
            Task<GoogleSignInAccount> task;
            // Success with an account yields a completed task; any other status becomes an
            // ApiException, which getResult rethrows below.
            if (signInResult.getStatus().isSuccess() && signedInAccount != null) {
                task = Tasks.forResult(signedInAccount);
            } else {
                task = Tasks.forException(ApiExceptionUtil.fromStatus(signInResult.getStatus()));
            }
            Intrinsics.checkNotNullExpressionValue(task, "GoogleSignIn.getSignedInAccountFromIntent(data)");
            try {
                GoogleSignInAccount account = (GoogleSignInAccount)task.getResult(ApiException.class);
                if(account != null) {
                    String token = account.getIdToken();
                    // Joined with one space; string concatenation turns a missing part into the
                    // word null, so given name Sam with no family name gives "Sam null".
                    String fullName = account.getGivenName() + " " + account.getFamilyName();
                    // Without an ID token nothing is sent and nothing is shown.
                    if(token != null) {
                        SocialCredentials credentials = this.getViewModel().credentials;
                        credentials.setIdToken(token);
                        credentials.fullName = fullName;
                        String email = account.getEmail();
                        if(email == null) {
                            email = "";
                        }

                        credentials.email = email;
                        // Values from an earlier attempt are overwritten: avatar cleared and
                        // provider set to GOOGLE before loginSocialAccount is called.
                        credentials.avatarUrl = null;
                        credentials.provider = SocialLoginViewModel.SocialProvider.GOOGLE;
                        this.getViewModel().loginSocialAccount();
                    }
                }
            } catch (ApiException exception) {
                // A failed or cancelled sign-in ends here and is only recorded to CrashReporter;
                // the user sees no message.
                CrashReporter.getInstance().recordException(exception);
            }
        }
    }

    @Override
    public void clearFindViewByIdCache() {
        if(this.viewCache != null) {
            this.viewCache.clear();
        }

    }

    /**
     * Returns the view for an id under the root, caching each lookup; null while getView is null.
     * An id not in the layout caches null and is looked up again each call.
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
    public static final SocialLoginViewModel getViewModelOf(OnboardingFragment fragment) {
        return fragment.getViewModel();
    }

    /**
     * Shows a state's error as a two-line snackbar with an info icon after resetting the view
     * model state; null state or null error does nothing, and a null message shows empty.
     */
    public static final void showErrorSnackbar(OnboardingFragment fragment, PlaygroundState state) {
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
                SnackbarHelper.showWithIcon(ContextCompat.getDrawable(context, com.nortano.android.R.drawable.ic_info),
                        ColorPalette.snackbarTextColor, builder, 0);
            }
        }
    }

    /**
     * Ignores null and otherwise resets state first. The registered branch checks the view model's
     * user, not the account in the pair, and a null user counts as unverified and goes to OTP with
     * user_id. A null or unregistered account goes to username choice.
     */
    public static final void handleLoginResult(OnboardingFragment fragment, Pair result) {
        if (result != null) {
            fragment.getViewModel().resetState();
            UserInfo account = (UserInfo) result.getFirst();
            if (account != null && account.isUserRegistered) {
                String userId;
                if (account != null) {
                    userId = account.userId;
                } else {
                    userId = null;
                }
                if (userId == null) {
                    // A null userId is sent as an empty user_id.
                    userId = "";
                }
                UserInfo user = fragment.getViewModel().user;
                if (user != null && user.emailVerified) {
                    SocialLoginViewModel viewModel = fragment.getViewModel();
                    UserSession.save(viewModel.user);
                    TopUpAnalytics.trackLogin(viewModel.user);
                    Activity activity = fragment.getActivity();
                    if (activity != null) {
                        // -1 is Activity.RESULT_OK, so the caller of this activity sees success.
                        activity.setResult(-1);
                    }
                    // getActivity is null when detached; then nothing is finished.
                    Activity currentActivity = fragment.getActivity();
                    if (currentActivity != null) {
                        currentActivity.finish();
                    }
                } else {
                    NavController navController = fragment.navController;
                    if (navController == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("navController");
                    }
                    ViewExtensionsKt.navigateSafely(navController, com.nortano.android.R.id.navigate_to_otp_from_onboarding,
                            BundleKt.bundleOf(new Pair<>("user_id", userId)));
                }
            } else {
                NavController navController = fragment.navController;
                if (navController == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("navController");
                }
                // The pair's second value is passed unchanged; ChooseUsernameFragment reads it
                // with getBoolean, which gives false when it is null or not a Boolean.
                ViewExtensionsKt.navigateSafely(navController, com.nortano.android.R.id.navigate_choose_username,
                        BundleKt.bundleOf(new Pair<>("key_is_email_blank", result.getSecond())));
            }
        }
    }

    /**
     * Starts GoogleSignInLaunch on the main dispatcher and returns its Job so a caller can cancel
     * it.
     */
    public static final Job launchGoogleSignIn(OnboardingFragment fragment) {
        return CoroutineUtils.launch(fragment, Dispatchers.getMain(), null, new GoogleSignInLaunch(fragment, null), 2, null);
    }

    /**
     * Facebook's log-in answers through the callback manager, in onActivityResult; its token goes
     * to the same social log-in as Google's.
     */
    public static final void signUpWithFacebook(OnboardingFragment fragment) {
        // Registered before logInWithReadPermissions so the callback is ready when the result
        // comes back through onActivityResult.
        LoginManager.getInstance().registerCallback((CallbackManager) fragment.callbackManagerHolder$delegate.getValue(), new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult result) {
                SocialCredentials credentials = fragment.getViewModel().credentials;
                // Facebook supplies the user id and access token; email is set to null here, not
                // read from the account.
                credentials.userId = result.getAccessToken().getUserId();
                credentials.setIdToken(result.getAccessToken().getToken());
                credentials.email = null;
                credentials.provider = SocialLoginViewModel.SocialProvider.FACEBOOK;
                fragment.getViewModel().loginSocialAccount();
            }

            // A cancel leaves credentials untouched and shows nothing.
            @Override
            public void onCancel() {
            }

            @Override
            public void onError(FacebookException error) {
                // Errors are only recorded to CrashReporter, with no message to the user.
                CrashReporter.getInstance().recordException(error);
            }
        });
        // Requests email and public_profile read permissions; the answer arrives through
        // onActivityResult and the callback manager.
        LoginManager.getInstance().logInWithReadPermissions(fragment, Arrays.asList("email", "public_profile"));
    }

    {
        // Only Lazy holders are stored here; each value is produced when getValue is first called.
        this.callbackManagerHolder$delegate = CoroutineUtils.lazy(ApiClientFactory.instance);
        this.signInOptions$delegate = CoroutineUtils.lazy(SignInOptionsFactory.instance);

        // Builds the Google sign-in client from the host activity and the lazily built options;
        // requireActivity means the first read must happen while the fragment is attached.
        final class SignInClientFactory extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                FragmentActivity activity = OnboardingFragment.this.requireActivity();
                GoogleSignInOptions options = (GoogleSignInOptions) OnboardingFragment.this.signInOptions$delegate.getValue();
                // Throws NullPointerException if the options factory produced null.
                Preconditions.checkNotNull(options);
                return GoogleSignIn.getClient(activity, options);
            }

            SignInClientFactory() {
                super(0);
            }
        }
        this.signInClient$delegate = CoroutineUtils.lazy(new SignInClientFactory());
        // Store and factory both come from the activity, scoping the view model to it.
        this.viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SocialLoginViewModel.class), new StoreOwnerProducer(this), (Function0)(new FactoryProducer(this)));
        // Shared no-op instance, as isLoading values are not used on this screen.
        this.enabledObserver = NoOpObserver.INSTANCE;
        this.accountObserver = new Observer() {

            @Override
            public void onChanged(Object value) {
                Pair result = (Pair)value;
                OnboardingFragment.handleLoginResult(OnboardingFragment.this, result);
            }
        };
        this.errorObserver = new Observer() {
            @Override
            public void onChanged(Object value) {
                PlaygroundState it = (PlaygroundState)value;
                OnboardingFragment.showErrorSnackbar(OnboardingFragment.this, it);
            }
        };
    }

    {
        // Stores this screen's layout id in BaseFragment's layoutResId field.
        this.layoutResId = com.nortano.android.R.layout.fragment_onboarding;
    }
}
