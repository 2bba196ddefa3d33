package com.nortano.android.screens.account.edit.password;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.Observer;

import com.google.android.material.button.MaterialButton;
import com.nortano.android.R;

import de.mateware.snacky.Snacky;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import unnamed.AppContextHolder;
import unnamed.BaseFragment;
import unnamed.ColorPalette;
import unnamed.CoroutineUtils;
import unnamed.DimensionUtils;
import unnamed.ErrorResponse;
import unnamed.ObservePasswordState;
import unnamed.PasswordState;
import unnamed.PlaygroundState;
import unnamed.SnackbarHelper;
import unnamed.UpdateConfirmPasswordState;
import unnamed.UpdateLoadingState;
import unnamed.UserInfo;
import unnamed.ViewExtensions;
import unnamed.ViewIds;

/**
 * A simple {@link Fragment} subclass.
 */
public final class ChangePasswordFragment extends BaseFragment {

    /**
     * The emitted value is ignored; every change launches a new loading-state update.
     */
    public final Observer<Boolean> loadingObserver = new Observer<Boolean>() {
        @Override
        public void onChanged(Boolean it) {
            updateLoadingState(ChangePasswordFragment.this);
        }
    };

    /**
     * The value is unboxed to boolean, so it must not be null.
     */
    public final Observer<Boolean> submitAllowedObserver = new Observer<Boolean>() {
        @Override
        public void onChanged(Boolean isSubmitAllowed) {
            updateSubmitButton(ChangePasswordFragment.this,isSubmitAllowed);
        }
    };

    /**
     * The confirmation dialog appears only for a non-null user info.
     */
    public final Observer<UserInfo> sentObserver = new Observer<UserInfo>() {
        @Override
        public void onChanged(UserInfo u) {
            if (u != null) {
                ViewExtensions.showDialog(ChangePasswordFragment.this, DimensionUtils.getString(R.string.change_password_sent_title), DimensionUtils.getString(R.string.change_password_sent_message));
            }
        }
    };

    /**
     * A missing state, error or message shows an empty snackbar rather than skipping it.
     * requireView works here because the observer only runs while the view lifecycle is active.
     */
    public final Observer<PlaygroundState> snackbarObserver = new Observer<PlaygroundState>() {
        @Override
        public void onChanged(PlaygroundState state) {
            View anchor = requireView();
            ErrorResponse error;
            String message;
            if (state != null && (error = state.error) != null) {
                message = error.message;
            } else {
                message = null;
            }
            if (message == null) {
                message = "";
            }

            Snacky.Builder builder = Snacky.builder().setView(anchor).setMaxLines(2).setText(message)
                    .setTextColor(ColorPalette.snackbarText).setBackgroundColor(ColorPalette.snackbarBackground);
            // If the application context is not set, this path throws and no snackbar is shown.
            Context context = AppContextHolder.context;
            if (context == null) {
                Intrinsics.throwUninitializedPropertyAccessException("context");
                throw null;
            }
            SnackbarHelper.showWithIcon(ContextCompat.getDrawable(context, R.drawable.ic_info), ColorPalette.snackbarText, builder, 0);
        }
    };

    public HashMap viewCache;

    /**
     * Only request code 9090 closes the screen, whatever the result code. Other codes are only
     * passed to super.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 9090) {
            ComponentActivity activity = getActivity();
            if (activity != null) {
                activity.onBackPressed();
            }

        }
    }

    /**
     * Views cached from the old hierarchy must not outlive it.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }

    }

    /**
     * The observers are bound to the view lifecycle owner, so they stop with the view and are not
     * stacked when the view is recreated.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        getViewModel().loading.observe(getViewLifecycleOwner(), loadingObserver);
        getViewModel().submitAllowed.observe(getViewLifecycleOwner(), submitAllowedObserver);
        getViewModel().sent.observe(getViewLifecycleOwner(), sentObserver);
        getViewModel().snackbar.observe(getViewLifecycleOwner(), snackbarObserver);
        ObservePasswordState observePasswordState = new ObservePasswordState(this, null);
        // The state-watching coroutine starts after all observers are registered.
        CoroutineUtils.launch(this, Dispatchers.getMain(), null, observePasswordState, 2, null);
    }


    /**
     * Returns null while no view exists. A null lookup result is stored, but it is looked up again
     * on the next call.
     */
    public View findCachedView(int id){
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(id);
        if (view == null) {
            View rootView = this.getView();
            if (rootView == null) {
                return null;
            }

            view = rootView.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }


    @Override
    public void clearFindViewByIdCache() {
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }

    }

    /**
     * Resolved lazily on first access from this fragment's own ViewModelStore. The fragment has to
     * be attached by then.
     */
    public final PasswordState getViewModel() {
        Lazy delegate = this.viewModelDelegate;
        return (PasswordState) delegate.getValue();
    }

    /**
     * The provider hands back this fragment, so the view model is scoped to this fragment and not
     * to its activity.
     */
    public ChangePasswordFragment() {
        super();
        ChangePasswordFragment$FragmentProvider fragmentProvider = new ChangePasswordFragment$FragmentProvider(this);
        this.viewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(PasswordState.class), new ChangePasswordFragment$ViewModelStoreProducer(fragmentProvider), null);
        this.layoutResId = R.layout.fragment_change_password;
        this.setScreenName("change_password");
    }


    /**
     * The submit button is shown or hidden, never disabled, depending on whether submission is
     * allowed.
     */
    public static final void updateSubmitButton(ChangePasswordFragment fragment, boolean isSubmitAllowed) {
        if (isSubmitAllowed) {
            MaterialButton button = (MaterialButton) fragment.findCachedView(ViewIds.btnSubmit);
            Intrinsics.checkNotNullExpressionValue(button, "btnSubmit");
            ViewExtensions.show(button);
        } else {
            MaterialButton button = (MaterialButton) fragment.findCachedView(ViewIds.btnSubmit);
            Intrinsics.checkNotNullExpressionValue(button, "btnSubmit");
            ViewExtensions.hide(button);
        }

    }


    /**
     * Returns the launched job so callers can track or cancel it.
     */
    public static final Job updateLoadingState(ChangePasswordFragment fragment) {
        UpdateLoadingState loadingCont = new UpdateLoadingState(fragment, null);
        return CoroutineUtils.launch(fragment, Dispatchers.getMain(), null, loadingCont, 2, null);
    }

    public static final PasswordState getViewModelOf(ChangePasswordFragment fragment) {
        return fragment.getViewModel();
    }


    /**
     * Launches the confirm-password update and returns its job.
     */
    public static final Job submitForm(ChangePasswordFragment fragment) {
        return CoroutineUtils.launch(fragment, Dispatchers.getMain(), null, new UpdateConfirmPasswordState(fragment, null), 2, null);
    }

    /**
     * True only when loading holds TRUE; a null or false value both give false.
     */
    public static final boolean isLoadingValue(ChangePasswordFragment fragment) {
        return Intrinsics.areEqual((Boolean) fragment.getViewModel().loading.getValue(), Boolean.TRUE);
    }

    public final Lazy viewModelDelegate;
}
