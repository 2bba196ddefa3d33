/*
 * Drives the sign-up screen from a RegisterUserViewModel kept in this fragment's own store.
 * onViewCreated must run first: it stores the NavController, marks every form field invalid, binds
 * four LiveData streams to the view lifecycle and launches RenderRegisterUser. Form validity
 * enables the sign-up button and the loading flag swaps it for a spinner. User info either
 * finishes the host activity or opens the OTP step, and an error state shows a snackbar. Views
 * come from a per-fragment id cache.
 */
package com.nortano.android.screens.onboarding.register;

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

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.button.MaterialButton;
import com.nortano.android.R;

import de.mateware.snacky.Snacky;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;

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
import kotlin.Pair;
import unnamed.PlaygroundState;
import unnamed.RegisterUserViewModel;
import unnamed.RenderRegisterUser;
import unnamed.SignUpCoroutine;
import unnamed.SnackbarHelper;
import unnamed.UserInfo;
import unnamed.UserSession;
import unnamed.ViewExtensionsKt;
import unnamed.ViewIds;

public final class RegisterUserFragment extends BaseFragment {

  /**
   * Maps a view id to the View found under the current root; built on first lookup and emptied
   * when the view is destroyed, so views from a torn-down hierarchy are not reused.
   */
  public HashMap viewCache;

  /**
   * Assigned in onViewCreated; accessNavController throws if it is read earlier.
   */
  public NavController navController;
  /**
   * Created on first getValue with the default factory; FragmentProvider returns this fragment, so
   * the view model lives in this fragment's ViewModelStore rather than the activity's.
   */
  public final Lazy viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this,
      Reflection.getOrCreateKotlinClass(RegisterUserViewModel.class),
      new ViewModelStoreProvider(new FragmentProvider(this)),
      null);

  public final RegisterUserViewModel getViewModel() {
    return (RegisterUserViewModel) this.viewModelLazy.getValue();
  }

  /**
   * Both Boolean observers are the same class, and the first argument picks the action: 1 for
   * enabling the button, 0 for the loading spinner.
   */
  public final Observer<Boolean> buttonVisibilityObserver = new BooleanObserver(1, this);
  public final Observer<Boolean> loadingObserver = new BooleanObserver(0, this);

  public final Observer<UserInfo> navigationObserver = new Observer<UserInfo>() {
        @Override
        public void onChanged(UserInfo userInfo) {
          // A null value is ignored. A verified user is saved to the session and the host activity
          // finishes with RESULT_OK; otherwise the user's id goes to the OTP registration
          // destination under the key "user_id".
          if (userInfo != null) {
            if (userInfo.emailVerified) {
              UserSession.save(userInfo);
              Activity activity = RegisterUserFragment.this.getActivity();
              if (activity != null) {
                activity.setResult(Activity.RESULT_OK);
              }

              // The activity is fetched and null-checked again for each step, because getActivity
              // returns null once the fragment is detached.
              activity = RegisterUserFragment.this.getActivity();
              if (activity != null) {
                activity.finish();
              }
            } else {
              NavController controller = accessNavController(RegisterUserFragment.this);
              Pair[] pairs = new Pair[]{new Pair<>("user_id", userInfo.userId)};
              Bundle arguments = BundleKt.bundleOf(pairs);
              ViewExtensionsKt.navigateSafely(controller, R.id.navigate_to_otp_register, arguments);
              RegisterUserFragment.this.getViewModel().reset();
            }
          }

        }
      };
  public final Observer<PlaygroundState> messageObserver = new Observer<PlaygroundState>() {
        @Override
        public void onChanged(PlaygroundState playgroundState) {
          // Only a state that carries an error does anything. A null message is shown as empty
          // text in a snackbar anchored to this fragment's root view, with at most two lines and
          // an info icon.
          if (playgroundState != null) {
            ErrorResponse errorResponse = playgroundState.error;
            if (errorResponse != null) {
              View anchor = RegisterUserFragment.this.requireView();
              Intrinsics.checkNotNullExpressionValue(anchor, "this.requireView()");
              String message = errorResponse.message;
              if (message == null) {
                message = "";
              }
              Intrinsics.checkNotNullParameter(anchor, "anchor");
              Intrinsics.checkNotNullParameter(message, "msg");
              Snacky.Builder builder = Snacky.builder()
                  .setView(anchor)
                  .setMaxLines(2)
                  .setText((CharSequence) message)
                  .setTextColor(ColorPalette.primaryTextColor)
                  .setBackgroundColor(ColorPalette.backgroundColor);
              Context context = AppContextHolder.context;
              // The application context must already be stored in AppContextHolder; otherwise this
              // throws UninitializedPropertyAccessException before any snackbar is shown.
              if (context == null) {
                Intrinsics.throwUninitializedPropertyAccessException("context");
              }

              SnackbarHelper.showWithIcon(ContextCompat.getDrawable(context, R.drawable.ic_info), ColorPalette.primaryTextColor, builder, 0);
              getViewModel().reset();
            }
          }

        }
      };

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // The cached views belong to the hierarchy being torn down, so they are dropped; the next
    // lookup searches the new root.
    if (this.viewCache != null) {
      this.viewCache.clear();
    }

  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(view, "view");
    super.onViewCreated(view, savedInstanceState);
    NavController controller = Navigation.findNavController(view);
    Intrinsics.checkNotNullExpressionValue(controller, "Navigation.findNavController(view)");
    this.navController = controller;
    RegisterUserViewModel viewModel = this.getViewModel();
    // This runs on every view creation, so validity the view model kept from a previous view is
    // overwritten with FALSE.
    Iterable types = (Iterable)EnumSet.allOf(RegisterUserViewModel.RegisterField.class);
    Iterator iterator = types.iterator();

    // every form field starts out as not yet valid
    while(iterator.hasNext()) {
      RegisterUserViewModel.RegisterField type = (RegisterUserViewModel.RegisterField)iterator.next();
      viewModel.fieldValidity.put(type, Boolean.FALSE);
    }

    // Observing with the view lifecycle owner removes these observers when the view is destroyed,
    // so a recreated view does not add a second copy of each.
    this.getViewModel().isFormValid.observe(this.getViewLifecycleOwner(), this.buttonVisibilityObserver);
    this.getViewModel().isLoading.observe(this.getViewLifecycleOwner(), this.loadingObserver);
    this.getViewModel().errors.observe(this.getViewLifecycleOwner(), this.navigationObserver);
    this.getViewModel().events.observe(this.getViewLifecycleOwner(), this.messageObserver);
    // RenderRegisterUser is launched on the main dispatcher, with this fragment passed to both
    // CoroutineUtils.launch and the coroutine.
    CoroutineUtils.launch(this, Dispatchers.getMain(), null, new RenderRegisterUser(this, null), 2, null);
  }

  /**
   * Launches SignUpCoroutine on the main dispatcher and returns its Job, so the caller can wait
   * for or cancel the sign-up.
   */
  public static final Job refresh(RegisterUserFragment fragment) {
    return CoroutineUtils.launch(fragment, Dispatchers.getMain(), null, new SignUpCoroutine(fragment, null), 2, null);
  }

  @Override
  public void clearFindViewByIdCache() {
    if (this.viewCache != null) {
      this.viewCache.clear();
    }

  }

  /**
   * Returns null when the fragment has no view. A null result from findViewById is stored too, but
   * a stored null counts as a miss and is searched again.
   */
  public View findCachedViewById(int id) {
    if (this.viewCache == null) {
      this.viewCache = new HashMap();
    }

    View cached = (View)this.viewCache.get(id);
    if (cached == null) {
      View root = this.getView();
      if (root == null) {
        return null;
      }

      cached = root.findViewById(id);
      this.viewCache.put(id, cached);
    }

    return cached;
  }



  /**
   * Throws UninitializedPropertyAccessException when onViewCreated has not yet stored the
   * controller.
   */
  public static final NavController accessNavController(RegisterUserFragment fragment) {
    NavController controller = fragment.navController;
    if (controller == null) {
      Intrinsics.throwUninitializedPropertyAccessException("navController");
    }

    return controller;
  }

  public static final RegisterUserViewModel accessViewModel(RegisterUserFragment fragment) {
    return fragment.getViewModel();
  }

  public static final void hideKeyboardOf(RegisterUserFragment fragment) {
    fragment.hideKeyboard();
  }

  /**
   * True hides the sign-up button and shows the loading spinner, and false reverses both; either
   * view missing from the layout fails its null check.
   */
  public static final void setLoadingState(RegisterUserFragment fragment, boolean isLoading) {
    if (isLoading) {
      MaterialButton button = (MaterialButton)fragment.findCachedViewById(ViewIds.btnSignUp);
      Intrinsics.checkNotNullExpressionValue(button, "btnSignUp");
      ViewExtensionsKt.hide(button);
      SpinKitView spinner = (SpinKitView)fragment.findCachedViewById(ViewIds.loadingSpinner);
      Intrinsics.checkNotNullExpressionValue(spinner, "loadingSpinner");
      ViewExtensionsKt.show(spinner);
    } else {
      MaterialButton button = (MaterialButton)fragment.findCachedViewById(ViewIds.btnSignUp);
      Intrinsics.checkNotNullExpressionValue(button, "btnSignUp");
      ViewExtensionsKt.show(button);
      SpinKitView spinner = (SpinKitView)fragment.findCachedViewById(ViewIds.loadingSpinner);
      Intrinsics.checkNotNullExpressionValue(spinner, "loadingSpinner");
      ViewExtensionsKt.hide(spinner);
    }

  }

  /**
   * Called with the form-validity value: true enables the sign-up button and false disables it.
   */
  public static final void setSignUpButtonVisibility(RegisterUserFragment fragment, boolean shouldShow) {
    if (shouldShow) {
      MaterialButton button = (MaterialButton)fragment.findCachedViewById(ViewIds.btnSignUp);
      Intrinsics.checkNotNullExpressionValue(button, "btnSignUp");
      ViewExtensionsKt.enable(button);
    } else {
      MaterialButton button = (MaterialButton)fragment.findCachedViewById(ViewIds.btnSignUp);
      Intrinsics.checkNotNullExpressionValue(button, "btnSignUp");
      ViewExtensionsKt.disable(button);
    }

  }

  public RegisterUserFragment() {
    this.layoutResId = R.layout.fragment_register_user;
    this.setScreenName("register_user");
  }

}
