package com.nortano.android.screens.onboarding.otp;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.Observer;
import androidx.navigation.Navigation;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.button.MaterialButton;
import com.nortano.android.R;

import de.mateware.snacky.Snacky;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.Dispatchers;
import unnamed.AppContextHolder;
import unnamed.BaseFragment;
import unnamed.ColorPalette;
import unnamed.CoroutineUtils;
import unnamed.ErrorResponse;
import unnamed.OtpViewModel;
import unnamed.PhoneNumberRenderCoroutine;
import unnamed.PlaygroundState;
import unnamed.StringUtils;
import unnamed.UserInfo;
import unnamed.ViewExtensions;
import unnamed.ViewIds;

/**
 * Phone number verification screen. It uses the same OtpViewModel class and suppliers as
 * OTPVerificationFragment, but observes the phone-specific states.
 */
public final class PhoneNumberVerificationFragment extends BaseFragment {
    /**
     * Views found by id in the current view hierarchy. The map must be emptied whenever that
     * hierarchy is destroyed.
     */
    public HashMap viewCache;
    public final Lazy viewModel;
    public final Observer<Boolean> loadingObserver;
    public final Observer<UserInfo> verificationObserver;
    public final Observer<PlaygroundState> messageObserver;

    public final OtpViewModel getViewModel() {
        return (OtpViewModel) this.viewModel.getValue();
    }

    @Override
    public void clearFindViewByIdCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the cached views after the view is destroyed, so a recreated view never gets
        // references into the old hierarchy.
        if (this.viewCache != null) {
            this.viewCache.clear();
        }

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The controller is not stored. The call makes view creation fail if the view is outside a
        // navigation host.
        Intrinsics.checkNotNullExpressionValue(Navigation.findNavController(view), "Navigation.findNavController(view)");
        // These observers follow the view lifecycle: removed when the view is destroyed,
        // reattached with the latest values when it is recreated.
        this.getViewModel().phoneLoadingState.observe(this.getViewLifecycleOwner(), this.loadingObserver);
        this.getViewModel().phoneVerificationState.observe(this.getViewLifecycleOwner(), this.verificationObserver);
        this.getViewModel().phoneMessageState.observe(this.getViewLifecycleOwner(), this.messageObserver);
        // Unlike OTPVerificationFragment, no load() is called here; rendering starts at once.
        CoroutineUtils.launch(this, Dispatchers.getMain(), null, new PhoneNumberRenderCoroutine(this, null), 2, null);
    }

    /**
     * Caches lookups per id. With no view it returns null without caching. A cached null counts as
     * a miss and is looked up again.
     */
    public View findViewCached(int resId) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }

        View cachedView = (View) this.viewCache.get(resId);
        if (cachedView == null) {
            View rootView = this.getView();
            if (rootView == null) {
                return null;
            } else {
                cachedView = rootView.findViewById(resId);
                this.viewCache.put(resId, cachedView);
                return cachedView;
            }
        } else {
            return cachedView;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The user id argument is read here but not used.
        Bundle arguments = this.getArguments();
        Object userIdArgument;
        if (arguments != null) {
            userIdArgument = arguments.get("user_id");
        } else {
            userIdArgument = null;
        }
        String userId = (String) (userIdArgument instanceof String ? userIdArgument : null);
    }

    public PhoneNumberVerificationFragment() {
        // The store and factory come from the nested suppliers rather than this fragment, the same
        // ones OTPVerificationFragment uses for OtpViewModel.
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(OtpViewModel.class), new PhoneNumberVerificationFragment.ActivityViewModelStoreSupplier(this), new PhoneNumberVerificationFragment.ActivityViewModelFactorySupplier(this));
        this.loadingObserver = new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean loading) {
                PhoneNumberVerificationFragment fragment = PhoneNumberVerificationFragment.this;
                // A null loading value would fail when unboxed into renderLoading's boolean
                // parameter.
                Intrinsics.checkNotNullExpressionValue(loading, "it");
                PhoneNumberVerificationFragment.renderLoading(fragment, loading);
            }
        };
        this.verificationObserver = new Observer<UserInfo>() {
            @Override
            public void onChanged(UserInfo userInfo) {
                PhoneNumberVerificationFragment.handleVerification(PhoneNumberVerificationFragment.this, userInfo);
            }
        };
        this.messageObserver = new Observer<PlaygroundState>() {
            @Override
            public void onChanged(PlaygroundState glimmerState) {
                PhoneNumberVerificationFragment.showMessage(PhoneNumberVerificationFragment.this, glimmerState);
            }
        };
        this.layoutResId = R.layout.fragment_phone_number;
        this.setScreenName("phone_number_verification");
    }

    public static final OtpViewModel viewModelOf(PhoneNumberVerificationFragment fragment) {
        return fragment.getViewModel();
    }

    // Shows the state's error message, if any, in a snackbar anchored to this fragment's view.
    public static final void showMessage(PhoneNumberVerificationFragment fragment, PlaygroundState state) {
        // A null state, or a state without an error, shows nothing.
        if (state != null) {
            ErrorResponse error = state.error;
            if (error != null) {
                View view = fragment.requireView();
                String message = error.message;
                // A null message still shows the snackbar, with empty text.
                if (message == null) {
                    message = "";
                }
                // Longer messages are cut to two lines.
                Snacky.Builder builder = Snacky.builder().setView(view).setMaxLines(2).setText(message)
                        .setTextColor(ColorPalette.snackbarTextColor)
                        .setBackgroundColor(ColorPalette.snackbarBackgroundColor);
                // The info icon is loaded through the application-wide context. If that was never
                // set, this throws and no snackbar appears.
                Context context = AppContextHolder.context;
                if (context == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
                StringUtils.showSnackbar(ContextCompat.getDrawable(context, R.drawable.ic_info), ColorPalette.snackbarTextColor, builder, 0);
            }
        }
    }

    // No action is taken on a verified user here.
    public static final void handleVerification(PhoneNumberVerificationFragment fragment, UserInfo userInfo) {
    }

    public static final void hideKeyboardOf(PhoneNumberVerificationFragment fragment) {
        fragment.hideKeyboard();
    }

    public static final void renderLoading(PhoneNumberVerificationFragment fragment, boolean loading) {
        // Only one of the continue button and the spinner is shown at a time; the button is hidden
        // while loading.
        if (loading) {
            MaterialButton btnContinue = (MaterialButton) fragment.findViewCached(ViewIds.btnContinue);
            Intrinsics.checkNotNullExpressionValue(btnContinue, "btnContinue");
            ViewExtensions.hide(btnContinue);
            SpinKitView loadingSpinner = (SpinKitView) fragment.findViewCached(ViewIds.loadingSpinner);
            Intrinsics.checkNotNullExpressionValue(loadingSpinner, "loadingSpinner");
            ViewExtensions.show(loadingSpinner);
        } else {
            MaterialButton btnContinue = (MaterialButton) fragment.findViewCached(ViewIds.btnContinue);
            Intrinsics.checkNotNullExpressionValue(btnContinue, "btnContinue");
            ViewExtensions.show(btnContinue);
            SpinKitView loadingSpinner = (SpinKitView) fragment.findViewCached(ViewIds.loadingSpinner);
            Intrinsics.checkNotNullExpressionValue(loadingSpinner, "loadingSpinner");
            ViewExtensions.hide(loadingSpinner);
        }
    }

    /**
     * Supplies the factory for the OtpViewModel lazy. It runs only when the view model is first
     * created.
     */
    public static final class ActivityViewModelFactorySupplier extends Lambda implements Function0 {
        public final Fragment fragment;

        @Override
        public Object invoke() {
            return StringUtils.activityViewModelFactory(this.fragment, "requireActivity()", "requireActivity().defaultViewModelProviderFactory");
        }

        public ActivityViewModelFactorySupplier(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }
    }

    /**
     * Supplies the ViewModelStore that holds the OtpViewModel. It runs only when the view model is
     * first created.
     */
    public static final class ActivityViewModelStoreSupplier extends Lambda implements Function0 {
        public final Fragment fragment;

        @Override
        public Object invoke() {
            return StringUtils.activityViewModelStore(this.fragment, "requireActivity()", "requireActivity().viewModelStore");
        }

        public ActivityViewModelStoreSupplier(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }
    }
}
