/*
 * Runs the one-time-password screen. Its OtpViewModel comes from the hosting activity's store and
 * factory, so the instance outlives this fragment's view and is the same one
 * PhoneNumberVerificationFragment gets when hosted by the same activity. onViewCreated passes the
 * user_id argument to the view model, binds observers to its OTP loading, verification and message
 * LiveData, calls load() and launches the render coroutine. Loading swaps the verify button for a
 * spinner, an error state shows a snackbar, and a non-null UserInfo closes the activity with
 * RESULT_OK.
 */
package com.nortano.android.screens.onboarding.otp;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.Observer;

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
import unnamed.OtpRenderCoroutine;
import unnamed.OtpViewModel;
import unnamed.PlaygroundState;
import unnamed.SnackbarHelper;
import unnamed.UserInfo;
import unnamed.ViewExtensionsKt;
import unnamed.ViewIds;

public final class OTPVerificationFragment extends BaseFragment {
    /**
     * Maps resource id to the view found for it. It is filled lazily by findViewCached and emptied
     * when the view is destroyed, so no entry outlives its hierarchy.
     */
    public HashMap viewCache;
    /**
     * Created on the first getViewModel call. Both suppliers call requireActivity at that moment,
     * so the first read must happen while the fragment is attached.
     */
    public final Lazy viewModel;
    public final Observer<Boolean> loadingObserver;
    public final Observer<UserInfo> finishObserver;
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
        if (this.viewCache != null) {
            this.viewCache.clear();
        }

    }

    /**
     * Without a view this returns null and caches nothing. A miss from findViewById is stored as
     * null and searched again on the next call, because a null entry cannot be told apart from a
     * missing key.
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
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        OtpViewModel otpViewModel = this.getViewModel();
        Bundle arguments = this.getArguments();
        // A missing arguments bundle or key sets userId to null. The value is assigned before
        // load() runs, and because the view model is activity-scoped, the assignment is repeated
        // on the same instance every time a new view is created.
        otpViewModel.userId = arguments != null ? arguments.getString("user_id") : null;
        // Bound to the view lifecycle: registrations for an old view are dropped when it is
        // destroyed, and each new view registers these same observer instances again. A newly
        // active observer receives the current value.
        this.getViewModel().otpLoadingState.observe(this.getViewLifecycleOwner(), this.loadingObserver);
        this.getViewModel().otpVerificationState.observe(this.getViewLifecycleOwner(), this.finishObserver);
        this.getViewModel().otpMessageState.observe(this.getViewLifecycleOwner(), this.messageObserver);
        // Runs on every view creation, after all three observers are in place.
        this.getViewModel().load();
        CoroutineUtils.launch(this, Dispatchers.getMain(), null, new OtpRenderCoroutine(this, null), 2, null);
    }

    public OTPVerificationFragment() {
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(OtpViewModel.class), new OTPVerificationFragment.ActivityViewModelStoreSupplier(this), new OTPVerificationFragment.ActivityViewModelFactorySupplier(this));
        this.loadingObserver = new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean loading) {
                OTPVerificationFragment fragment = OTPVerificationFragment.this;
                // A null loading value fails here with a NullPointerException before it is unboxed
                // for renderLoading.
                Intrinsics.checkNotNullExpressionValue(loading, "it");
                OTPVerificationFragment.renderLoading(fragment, loading);
            }
        };
        this.finishObserver = new Observer<UserInfo>() {
            @Override
            public void onChanged(UserInfo userInfo) {
                OTPVerificationFragment.handleVerification(OTPVerificationFragment.this, userInfo);
            }
        };
        this.messageObserver = new Observer<PlaygroundState>() {
            @Override
            public void onChanged(PlaygroundState glimmerState) {
                OTPVerificationFragment.showMessage(OTPVerificationFragment.this, glimmerState);
            }
        };
        this.layoutResId = R.layout.fragment_otp_verification;
        this.setScreenName("otp_verification");
    }

    public static final OtpViewModel viewModelOf(OTPVerificationFragment fragment) {
        return fragment.getViewModel();
    }

    // Shows the state's error message, if any, in a snackbar anchored to this fragment's view.
    public static final void showMessage(OTPVerificationFragment fragment, PlaygroundState state) {
        // A null state, or a state without an error, shows nothing. A null message becomes empty
        // text, limited to two lines. AppContextHolder.context must be set first, or the icon
        // lookup throws UninitializedPropertyAccessException.
        if (state != null) {
            ErrorResponse error = state.error;
            if (error != null) {
                View view = fragment.requireView();
                String message = error.message;
                if (message == null) {
                    message = "";
                }
                Snacky.Builder builder = Snacky.builder().setView(view).setMaxLines(2).setText(message)
                        .setTextColor(ColorPalette.snackbarTextColor)
                        .setBackgroundColor(ColorPalette.snackbarBackgroundColor);
                Context context = AppContextHolder.context;
                if (context == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
                SnackbarHelper.showWithIcon(ContextCompat.getDrawable(context, R.drawable.ic_info), ColorPalette.snackbarTextColor, builder, 0);
            }
        }
    }

    // Once verified, closes the hosting activity with a successful result.
    public static final void handleVerification(OTPVerificationFragment fragment, UserInfo userInfo) {
        // A null UserInfo does nothing. The activity is read again before finish, and each step is
        // skipped if the fragment is no longer attached at that point.
        if (userInfo != null) {
            Activity activity = fragment.getActivity();
            if (activity != null) {
                // It is set before finish so the caller receives it.
                activity.setResult(Activity.RESULT_OK);
            }

            activity = fragment.getActivity();
            if (activity != null) {
                activity.finish();
            }
        }

    }

    public static final void hideKeyboardOf(OTPVerificationFragment fragment) {
        fragment.hideKeyboard();
    }

    /**
     * true hides the verify button and shows the spinner; false does the reverse. Each null check
     * throws if findViewCached returns null, which happens when there is no view or the id is not
     * in the layout.
     */
    public static final void renderLoading(OTPVerificationFragment fragment, boolean loading) {
        if (loading) {
            MaterialButton btnVerify = (MaterialButton) fragment.findViewCached(ViewIds.btnVerify);
            Intrinsics.checkNotNullExpressionValue(btnVerify, "btnVerify");
            ViewExtensionsKt.hide(btnVerify);
            SpinKitView loadingSpinner = (SpinKitView) fragment.findViewCached(ViewIds.loadingSpinner);
            Intrinsics.checkNotNullExpressionValue(loadingSpinner, "loadingSpinner");
            ViewExtensionsKt.show(loadingSpinner);
        } else {
            MaterialButton btnVerify = (MaterialButton) fragment.findViewCached(ViewIds.btnVerify);
            Intrinsics.checkNotNullExpressionValue(btnVerify, "btnVerify");
            ViewExtensionsKt.show(btnVerify);
            SpinKitView loadingSpinner = (SpinKitView) fragment.findViewCached(ViewIds.loadingSpinner);
            Intrinsics.checkNotNullExpressionValue(loadingSpinner, "loadingSpinner");
            ViewExtensionsKt.hide(loadingSpinner);
        }
    }

    /**
     * Supplies the hosting activity's default view-model factory when the lazy view model is first
     * created; requireActivity throws IllegalStateException if the fragment is not attached then.
     */
    public static final class ActivityViewModelFactorySupplier extends Lambda implements Function0 {
        public final Fragment fragment;

        @Override
        public Object invoke() {
            return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
        }

        public ActivityViewModelFactorySupplier(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }
    }

    /**
     * Supplies the hosting activity's ViewModelStore, which scopes the OtpViewModel to the
     * activity rather than to this fragment.
     */
    public static final class ActivityViewModelStoreSupplier extends Lambda implements Function0 {
        public final Fragment fragment;

        @Override
        public Object invoke() {
            return this.fragment.requireActivity().getViewModelStore();
        }

        public ActivityViewModelStoreSupplier(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }
    }
}
