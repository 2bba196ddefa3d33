/*
 * Runs the login screen. The constructor sets up a lazily created LoginViewModel scoped to this
 * fragment and three observers, and onViewCreated stores the navigation controller, launches the
 * render coroutine and binds the observers to the view model's loading, navigation and message
 * LiveData. Each observer forwards to a static helper: a loading change launches a
 * LoginViewUpdater coroutine, a non-null UserInfo launches a navigation coroutine, and an error
 * state shows a snackbar. The static accessors take the fragment explicitly, so code outside the
 * class can reach its view model, navigation controller, loading value and keyboard.
 */
package com.nortano.android.screens.onboarding.login;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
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
import kotlinx.coroutines.Job;
import unnamed.AppContextHolder;
import unnamed.BaseFragment;
import unnamed.ColorPalette;
import unnamed.CoroutineUtils;
import unnamed.ErrorResponse;
import unnamed.LoginFragmentRenderCoroutine;
import unnamed.LoginViewModel;
import unnamed.LoginViewUpdater;
import unnamed.PlaygroundState;
import unnamed.SnackbarHelper;
import unnamed.UserInfo;
import unnamed.UserInfoNavigationCoroutine;

public final class LoginFragment extends BaseFragment {
    /**
     * Maps resource id to the view found for it. It is created on the first lookup and emptied
     * when the view is destroyed, because its entries would otherwise point into a hierarchy that
     * is no longer shown once the fragment gets a new view.
     */
    public HashMap viewCache;
    /**
     * Set in onViewCreated; getNavController throws if it is read before then.
     */
    public NavController navController;
    /**
     * Nothing is created until getViewModel is first called. The store comes from this fragment
     * through ViewModelStoreSupplier, and the null factory producer leaves the fragment's default
     * factory in use.
     */
    public final Lazy viewModel;
    public final Observer<Boolean> loadingObserver;
    public final Observer<UserInfo> navigationObserver;
    public final Observer<PlaygroundState> messageObserver;

    public final LoginViewModel getViewModel() {
        return (LoginViewModel) this.viewModel.getValue();
    }

    /**
     * Returns null without caching anything when the fragment has no view. A lookup that finds
     * nothing stores null, and a null entry reads the same as a missing key, so the next call
     * searches the view again.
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

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // findNavController throws IllegalStateException if the view is not inside a navigation
        // host, so the screen fails when its view is created rather than at the first navigation.
        NavController controller = Navigation.findNavController(view);
        Intrinsics.checkNotNullExpressionValue(controller, "Navigation.findNavController(view)");
        this.navController = controller;
        CoroutineUtils.launch(this, Dispatchers.getMain(), null, new LoginFragmentRenderCoroutine(this, null), 2, null);
        // These observers are bound to the view's lifecycle owner, so they are removed when the
        // view is destroyed. The same instances are registered again for each new view, and a
        // newly active observer is sent the LiveData's current value.
        this.getViewModel().loadingState.observe(this.getViewLifecycleOwner(), this.loadingObserver);
        this.getViewModel().navigationState.observe(this.getViewLifecycleOwner(), this.navigationObserver);
        this.getViewModel().messageState.observe(this.getViewLifecycleOwner(), this.messageObserver);
    }

    public LoginFragment() {
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(LoginViewModel.class), new ViewModelStoreSupplier(new FragmentSupplier(this)), null);
        // The emitted Boolean is not passed on; getLoadingState reads the current value of the
        // same LiveData.
        this.loadingObserver = new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean loading) {
                LoginFragment.collectLoadingState(LoginFragment.this);
            }
        };
        this.navigationObserver = new Observer<UserInfo>() {
            @Override
            public void onChanged(UserInfo userInfo) {
                LoginFragment.handleNavigation(LoginFragment.this, userInfo);
            }
        };
        this.messageObserver = new Observer<PlaygroundState>() {
            @Override
            public void onChanged(PlaygroundState glimmerState) {
                LoginFragment.showMessage(LoginFragment.this, glimmerState);
            }
        };
        this.layoutResId = R.layout.fragment_login;
        this.setScreenName("login");
    }

    public static final LoginViewModel viewModelOf(LoginFragment fragment) {
        return fragment.getViewModel();
    }

    /**
     * Throws UninitializedPropertyAccessException when onViewCreated has not yet stored a
     * controller; the throw null after it is never reached.
     */
    public static final NavController getNavController(LoginFragment fragment) {
        NavController controller = fragment.navController;
        if (controller == null) {
            Intrinsics.throwUninitializedPropertyAccessException("navController");
            throw null;
        }

        return controller;
    }

    // Shows the state's error message, if any, in a snackbar anchored to this fragment's view.
    public static final void showMessage(LoginFragment fragment, PlaygroundState state) {
        // A null state, or a state without an error, shows nothing. A null message is shown as
        // empty text, limited to two lines. AppContextHolder.context must be set before this runs,
        // or the icon lookup throws UninitializedPropertyAccessException.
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

    public static final void handleNavigation(LoginFragment fragment, UserInfo userInfo) {
        // A null UserInfo is ignored; otherwise a coroutine on the main dispatcher receives the
        // user info and this fragment.
        if (userInfo != null) {
            CoroutineUtils.launch(fragment, Dispatchers.getMain(), null, new UserInfoNavigationCoroutine(userInfo, null, fragment), 2, null);
        }
    }

    public static final void hideKeyboardOf(LoginFragment fragment) {
        fragment.hideKeyboard();
    }

    /**
     * Reads the LiveData's value directly, which is null until the view model has set one.
     */
    public static final Boolean getLoadingState(LoginFragment fragment) {
        return fragment.getViewModel().loadingState.getValue();
    }

    public static final Job collectLoadingState(LoginFragment fragment) {
        // Returns the launched Job so the caller can keep or cancel it.
        return CoroutineUtils.launch(fragment, Dispatchers.getMain(), null, new LoginViewUpdater(fragment, null), 2, null);
    }
}
