/*
 * Fragment that shows a streamer profile built from a LiveEvent, a ChatUser or a username passed
 * in its arguments. onCreate reads the arguments. onViewCreated binds five observers to the view
 * model's LiveData and then either seeds the data or starts a load. Each observer drives one part
 * of the UI: a new event launches the render coroutine, the follow flag shows or hides the follow
 * button, and the others toggle the loading spinner, show a snackbar or vibrate. Views are found
 * through a per-view cache that is cleared when the view is destroyed.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelStoreOwner;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.button.MaterialButton;

import de.mateware.snacky.Snacky;

import java.io.Serializable;
import java.util.HashMap;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

public final class StreamerProfileFragment extends BaseBottomSheetFragment {
   public String username;
   /**
    * eventInfo, username and userInfo are set from the arguments in onCreate and are null when
    * absent.
    */
   public LiveEvent eventInfo;
   public ChatUser userInfo;
   /**
    * Lazily created map from view id to the view found under the current root.
    */
   public HashMap _$_findViewCache;
   public final Lazy viewModelLazy;
   public final Lazy vibrator$delegate;
   public final Observer<String> messageObserver;
   public final Observer<Boolean> vibrateObserver;
   public final Observer<Boolean> followObserver;
   public final Observer<Boolean> spinnerObserver;
   public final Observer<LiveEvent> eventObserver;
   
   /**
    * Builds every observer and lazy holder once, so each onViewCreated registers the same
    * instances again after the view is recreated.
    */
   public StreamerProfileFragment() {
      // Supplies the fragment itself as the owner of the view model store.
      final class OwnerProducer extends Lambda implements Function0 {
         private final Fragment fragment;

         OwnerProducer(Fragment fragment) {
            super(0);
            this.fragment = fragment;
         }

         @Override
         public Object invoke() {
            return this.fragment;
         }
      }
      // Resolves the owner lazily and asks it for its ViewModelStore, which scopes the view model
      // to this fragment rather than to its activity.
      final class StoreProducer extends Lambda implements Function0 {
         private final Function0 ownerProducer;

         StoreProducer(Function0 ownerProducer) {
            super(0);
            this.ownerProducer = ownerProducer;
         }

         @Override
         public Object invoke() {
            return ((ViewModelStoreOwner) this.ownerProducer.invoke()).getViewModelStore();
         }
      }
      OwnerProducer ownerProducer = new OwnerProducer(this);
      // The view model is obtained only on the first getValue, so that call must come after the
      // fragment is attached. A null factory producer makes the fragment's default factory be
      // used.
      this.viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(StreamerProfileViewModel.class), new StoreProducer(ownerProducer), null);
      // Each new event value, including the one seeded in onViewCreated, launches a render
      // coroutine. The delivered value itself is ignored here.
      this.eventObserver = new Observer<LiveEvent>() {
         @Override
         public void onChanged(LiveEvent event) {
            StreamerProfileFragment.fetchProfile(StreamerProfileFragment.this);
         }
      };
      this.spinnerObserver = new Observer<Boolean>() {
         @Override
         public void onChanged(Boolean loading) {
            // The Boolean is unboxed into the boolean parameter of updateSpinner.
            StreamerProfileFragment.updateSpinner(StreamerProfileFragment.this, loading);
         }
      };
      this.followObserver = new Observer<Boolean>() {
         @Override
         public void onChanged(Boolean following) {
            StreamerProfileFragment.updateFollowButton(StreamerProfileFragment.this, following);
         }
      };
      this.messageObserver = new Observer<String>() {
         @Override
         public void onChanged(String msg) {
            // Null messages are ignored. Otherwise the snackbar is anchored to the fragment's
            // view, limited to two lines and given the info icon.
            if (msg != null) {
               View anchor = StreamerProfileFragment.this.requireView();
               Snacky.Builder builder = Snacky.builder().setView(anchor).setMaxLines(2).setText(msg)
                       .setTextColor(ColorPalette.snackbarTextColor).setBackgroundColor(ColorPalette.snackbarBackgroundColor);
               // The drawable is loaded through the app-wide context from AppContextHolder, not
               // through the fragment's context.
               Context context = AppContextHolder.context;
               SnackbarHelper.showWithIcon(ContextCompat.getDrawable(context, com.nortano.android.R.drawable.ic_info), ColorPalette.snackbarTextColor, builder, 0);
            }

         }
      };
      this.vibrateObserver = new Observer<Boolean>() {
         @Override
         public void onChanged(Boolean shouldVibrate) {
            // Vibrates, with argument 200, only when the value is true and a Vibrator could be
            // obtained.
            if (shouldVibrate) {
               Vibrator vibrator = (Vibrator)StreamerProfileFragment.this.vibrator$delegate.getValue();
               if (vibrator != null) {
                  ViewExtensionsKt.vibrate(vibrator, 200L);
               }
            }

         }
      };
      // Yields null when the fragment has no activity or when the service returned under the
      // vibrator name is not a Vibrator.
      final class VibratorProducer extends Lambda implements Function0 {
         VibratorProducer() {
            super(0);
         }

         @Override
         public Object invoke() {
            Activity activity = StreamerProfileFragment.this.getActivity();
            Object systemService = activity != null ? activity.getSystemService("vibrator") : null;
            return systemService instanceof Vibrator ? (Vibrator)systemService : null;
         }
      }
      this.vibrator$delegate = CoroutineUtils.lazy(new VibratorProducer());
      this.layoutResId = com.nortano.android.R.layout.fragment_streamer_profile;
      View view = this.getView();
      if (view != null) {
         view.setBackground(null);
      }

   }

   /**
    * Each call goes through viewModelLazy, so the first call creates the view model or fetches it
    * from the fragment's store.
    */
   public final StreamerProfileViewModel requireViewModel() {
      return (StreamerProfileViewModel)this.viewModelLazy.getValue();
   }

   // The follow button is shown only when the user is known not to be followed yet.
   public static final void updateFollowButton(StreamerProfileFragment fragment, Boolean following) {
      // Both TRUE and null reach the else branch and hide the button. Only FALSE shows it and
      // starts the size_up animation. Each lookup goes through the view cache, so a view that is
      // missing is skipped.
      if (!Intrinsics.areEqual(following, Boolean.TRUE) && following != null) {
         if (!following) {
            MaterialButton button = (MaterialButton)fragment.findCachedView(ViewIds.btnFollow);
            if (button != null) {
               ViewExtensionsKt.show(button);
            }

            Animation animation = AnimationUtils.loadAnimation(fragment.requireContext(), com.nortano.android.R.anim.size_up_animation);
            Button animatedButton = (MaterialButton)fragment.findCachedView(ViewIds.btnFollow);
            if (animatedButton != null) {
               animatedButton.startAnimation(animation);
            }

         }
      } else {
         MaterialButton button = (MaterialButton)fragment.findCachedView(ViewIds.btnFollow);
         if (button != null) {
            ViewExtensionsKt.hide(button);
         }

      }
   }

   /**
    * When the spinner view cannot be found, for example because there is no view yet, neither
    * branch does anything.
    */
   public static final void updateSpinner(StreamerProfileFragment fragment, boolean loading) {
      if (loading) {
         SpinKitView spinner = (SpinKitView)fragment.findCachedView(ViewIds.buttonLoadingSpinner);
         if (spinner != null) {
            ViewExtensionsKt.show(spinner);
         }
      } else {
         SpinKitView spinner = (SpinKitView)fragment.findCachedView(ViewIds.buttonLoadingSpinner);
         if (spinner != null) {
            ViewExtensionsKt.hide(spinner);
         }

      }
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      Serializable eventArgument;
      Bundle arguments = this.getArguments();
      if (arguments != null) {
         eventArgument = arguments.getSerializable("event_info");
      } else {
         eventArgument = null;
      }

      // Anything that is not a LiveEvent, including a missing key, leaves eventInfo null instead
      // of throwing ClassCastException.
      this.eventInfo = (LiveEvent)(eventArgument instanceof LiveEvent ? eventArgument : null);
      arguments = this.getArguments();
      this.username = arguments != null ? arguments.getString("username") : null;
      arguments = this.getArguments();
      Serializable userArgument;
      if (arguments != null) {
         userArgument = arguments.getSerializable("key_user_info");
      } else {
         userArgument = null;
      }

      // The same type test applies here, so a wrong type under key_user_info leaves userInfo null.
      this.userInfo = (ChatUser)(userArgument instanceof ChatUser ? userArgument : null);
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      // Dropping the cached views keeps findCachedView from returning views of the destroyed
      // hierarchy once a new view is created.
      HashMap cache = this._$_findViewCache;
      if (cache != null) {
         cache.clear();
      }

   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      // Every observer is tied to the view's lifecycle owner, so it stops with the view and is
      // registered again on the next onViewCreated.
      this.requireViewModel().eventData.observe(this.getViewLifecycleOwner(), this.eventObserver);
      this.requireViewModel().followData.observe(this.getViewLifecycleOwner(), this.followObserver);
      this.requireViewModel().messageData.observe(this.getViewLifecycleOwner(), this.messageObserver);
      this.requireViewModel().spinnerData.observe(this.getViewLifecycleOwner(), this.spinnerObserver);
      this.requireViewModel().vibrateData.observe(this.getViewLifecycleOwner(), this.vibrateObserver);
      LiveEvent eventInfo = this.eventInfo;
      Boolean following = null;
      // When an event was passed in, the event and its user's following flag are published, or
      // null when the event has no user. No load is started.
      if (eventInfo != null) {
         StreamerProfileViewModel viewModel = this.requireViewModel();
         LiveEvent event = this.eventInfo;
         viewModel.setLiveValue(viewModel.eventData, event);
         if (event != null) {
            ChatUser user = event.user;
            if (user != null) {
               following = user.following;
            }
         }

         viewModel.setLiveValue(viewModel.followState, following);
      } else if (this.userInfo != null && this.username != null) {
         StreamerProfileViewModel viewModel = this.requireViewModel();
         ChatUser user = this.userInfo;
         LiveEvent event = new LiveEvent();
         event.user = user;
         event.isLive = false;
         viewModel.setLiveValue(viewModel.eventData, event);
         viewModel.setLiveValue(viewModel.followState, Boolean.FALSE);
         this.requireViewModel().load(this.username);
      } else {
         ((ShimmerFrameLayout)this.findCachedView(ViewIds.shimmerTitle)).startShimmer();
         ((ShimmerFrameLayout)this.findCachedView(ViewIds.shimmerSubtitle)).startShimmer();
         // When nothing usable was passed, the title placeholders shimmer and a load runs with
         // username, which may be null here.
         this.requireViewModel().load(this.username);
      }

   }

   public static final Job fetchProfile(StreamerProfileFragment fragment) {
      // Runs StreamerProfileRenderCoroutine on the main dispatcher, with the fragment as the first
      // argument. The observer discards the returned Job.
      return CoroutineUtils.launch(fragment, Dispatchers.getMain(), null, new StreamerProfileRenderCoroutine(fragment, null), 2, null);
   }

   @Override
   public void clearFindViewByIdCache() {
      // This clearing is the same as in onDestroyView. The map object itself is kept for reuse.
      HashMap cache = this._$_findViewCache;
      if (cache != null) {
         cache.clear();
      }

   }

   /**
    * On a miss, the view is looked up under the current root and stored. With no root, null is
    * returned and nothing is cached. A null result from findViewById is stored as well, but get
    * then returns null again, so the next call repeats the lookup.
    */
   public View findCachedView(int id) {
      if (this._$_findViewCache == null) {
         this._$_findViewCache = new HashMap();
      }

      View cached = (View)this._$_findViewCache.get(id);
      if (cached == null) {
         View root = this.getView();
         if (root == null) {
            return null;
         }

         cached = root.findViewById(id);
         this._$_findViewCache.put(id, cached);
      }

      return cached;
   }

   /**
    * Static accessor that goes through requireViewModel, so it also creates the view model on
    * first use.
    */
   public static final StreamerProfileViewModel access$getViewModel$p(StreamerProfileFragment fragment) {
      return fragment.requireViewModel();
   }

   public static final LiveEvent access$getEventInfo$p(StreamerProfileFragment fragment) {
      // Returns the view model's current eventData value rather than the eventInfo field. Once
      // onViewCreated has run, the two can differ, for example in the user-only case.
      return fragment.requireViewModel().eventData.getValue();
   }
}
