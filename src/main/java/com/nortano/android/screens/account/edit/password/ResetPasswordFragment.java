package com.nortano.android.screens.account.edit.password;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.Observer;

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
import unnamed.ObserveResetPasswordState;
import unnamed.Pair2;
import unnamed.ResetPasswordUpdateViewContinuation;
import unnamed.ResetPasswordViewModel;
import unnamed.SnackbarHelper;
import unnamed.ViewExtensions;

/**
 * A simple [Fragment] subclass.
 */
public final class ResetPasswordFragment extends BaseFragment {

    public HashMap viewCache;

    /**
     * The value is unboxed to boolean, so it must not be null. Each change launches a separate
     * view update.
     */
    public final Observer<Boolean> enabledObserver = new Observer<Boolean>() {
        @Override
        public void onChanged(Boolean it) {
            updateButtonState(ResetPasswordFragment.this,it);
        }
    };

    /**
     * When first is true, second is shown as the dialog message; otherwise it becomes the snackbar
     * text. first must not be null, because it is unboxed.
     */
    public final Observer<Pair2<Boolean, String>> resultObserver = new Observer<Pair2<Boolean, String>>() {
        @Override
        public void onChanged(Pair2<Boolean, String> result) {
            if ((Boolean) result.first) {
                ViewExtensions.showDialog(ResetPasswordFragment.this, DimensionUtils.getString(R.string.onboarding_reset_password), (String) result.second);
            } else {
                View anchor = requireView();
                CharSequence message = (CharSequence) result.second;
                Snacky.Builder builder = Snacky.builder().setView(anchor).setMaxLines(2).setText(message)
                        .setTextColor(ColorPalette.snackbarText).setBackgroundColor(ColorPalette.snackbarBackground);
                // If the application context is not set, this path throws and the failure snackbar
                // is not shown.
                Context context = AppContextHolder.context;
                if (context == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
                SnackbarHelper.showWithIcon(ContextCompat.getDrawable(context, R.drawable.ic_info), ColorPalette.snackbarText, builder, 0);
            }

        }
    };

    /**
     * Returns the launched job; the enabled flag is captured at launch time.
     */
    public static final Job updateButtonState(ResetPasswordFragment fragment, boolean enabled) {
        ResetPasswordUpdateViewContinuation resetCont = new ResetPasswordUpdateViewContinuation(fragment, enabled, null);
        return CoroutineUtils.launch(fragment, Dispatchers.getMain(), null, resetCont, 2, null);
    }

    public static final ResetPasswordViewModel getViewModelOf(ResetPasswordFragment fragment) {
        return fragment.getViewModel();
    }

    /**
     * Only request code 9090 closes the screen, whatever the result code.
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
     * Both observers follow the view lifecycle, so they are removed with the view and not
     * duplicated on recreation.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        getViewModel()
                .enabled
                .observe(getViewLifecycleOwner(), enabledObserver);
        getViewModel()
                .result
                .observe(getViewLifecycleOwner(), resultObserver);

        // The state coroutine starts only after both observers are in place.
        ObserveResetPasswordState observeState = new ObserveResetPasswordState(this, null);
        CoroutineUtils.launch(this, Dispatchers.getMain(), null, observeState, 2, null);

    }

    /**
     * Returns null while no view exists. A null lookup result is stored, but it is searched again
     * on the next call.
     */
    public View findCachedView(int id) {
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
     * Resolved lazily from this fragment's own ViewModelStore. The fragment has to be attached by
     * then.
     */
    public final ResetPasswordViewModel getViewModel() {
        Lazy delegate = this.viewModelDelegate;
        return (ResetPasswordViewModel) delegate.getValue();
    }

    /**
     * The view model is scoped to this fragment, because the provider returns the fragment itself.
     */
    public ResetPasswordFragment() {
        super();
        ResetPasswordFragment$FragmentProvider fragmentProvider = new ResetPasswordFragment$FragmentProvider(this);
        this.viewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ResetPasswordViewModel.class), new ResetPasswordFragment$ViewModelStoreProducer(fragmentProvider), null);
        this.layoutResId = R.layout.fragment_reset_password;
        this.setScreenName("reset_password");

    }

    public final Lazy viewModelDelegate;
}
