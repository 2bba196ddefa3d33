/*
 * Shows a streamer's playground status and player queue in a recycler list, driven by two view
 * models. One is scoped to this fragment and loads mabar info; the other is shared across the
 * activity and supplies the streamer's channel id, status and description. onViewCreated observes
 * the fragment model's loading flag, mabar info and state, requests the mabar info and registers a
 * local broadcast receiver for "update_playground". Each loading or info change calls render,
 * which launches a main-thread coroutine that either shows the spinner or rebuilds the list, and
 * an error message in the state appears as a snackbar.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.Observer;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.ybq.android.spinkit.SpinKitView;
import com.nortano.android.goxui.component.PlaygroundStatusDetail;
import com.nortano.android.goxui.single.BaseTextView;

import de.mateware.snacky.Snacky;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

public final class PlaygroundFragment extends BaseFragment {

    /**
     * Id-to-View cache, created on first lookup and emptied when the view is destroyed so that
     * views from an old hierarchy are not reused.
     */
    public HashMap viewCache;

    /**
     * Scoped to this fragment: StoreProvider mode 1 with OwnerProvider(this) yields the fragment's
     * own ViewModelStore, and no factory is passed.
     */
    public final Lazy<PlaygroundViewModel> playgroundViewModel$delegate =
            FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(PlaygroundViewModel.class), new StoreProvider(1, new OwnerProvider(this)), null);

    /**
     * Created lazily because AdapterInit needs the recycler view; onViewCreated replaces it so
     * each new view gets an adapter built for its own RecyclerView.
     */
    public Lazy<ChatListAdapter> statusAdapter = CoroutineUtils.lazy(new AdapterInit());

    final class AdapterInit extends Lambda implements Function0 {
        @Override
        public Object invoke() {
            AdapterFactory factory = AdapterFactory.INSTANCE;
            Context context = PlaygroundFragment.this.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            RecyclerView view = (RecyclerView) PlaygroundFragment.this.findViewByIdCached(ViewIds.recyclerView);
            Intrinsics.checkNotNullExpressionValue(view, "recyclerView");
            // Builds the list adapter from the fragment's context and the cached recyclerView;
            // both are checked non-null, so this must run only while a view exists.
            return AdapterFactory.create(factory, context, view, false, false, 0, false, false, 124);
        }

        AdapterInit() {
            super(0);
        }
    }

    /**
     * Shared with the activity: mode 0 takes the activity's ViewModelStore and FactoryProvider its
     * default factory, so other fragments of the same activity get the same instance.
     */
    public final Lazy<StreamingSharedViewModel> hostViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(StreamingSharedViewModel.class), new StoreProvider(0, this), new FactoryProvider(this));

    public final Observer<MabarInfo> renderObserver = new Observer<MabarInfo>() {
        @Override
        public void onChanged(MabarInfo t) {
            // Any mabar info change redraws the whole list; the new value itself is read again
            // inside render.
            render();
        }

    };

    /**
     * Each change of the loading flag redraws, which switches between the spinner and the list.
     */
    public Observer<Boolean> loadingObserver = (Boolean it) -> render();

    public Observer<PlaygroundState> snackbarObserver = (PlaygroundState it) -> {
        ErrorResponse errorResponse;
        String msg;
        // A snackbar appears only when the state, its error and the error's message are all
        // non-null; any of them null means nothing is shown.
        if (it != null && (errorResponse = it.error) != null && (msg = errorResponse.message) != null) {
            View view = requireView();
            Intrinsics.checkNotNullExpressionValue(view, "this.requireView()");
            Snacky.Builder builder = Snacky.builder()
                    .setView(view)
                    .setMaxLines(2)
                    .setText(msg)
                    .setTextColor(ColorPalette.snackbarTextColor)
                    .setBackgroundColor(ColorPalette.snackbarBackgroundColor);

            // The app-wide context must be set before an error arrives; a null context ends in
            // Intrinsics.throwUninitializedPropertyAccessException and throw null instead of a snackbar.
            Context context = AppContextHolder.context;
            if (context == null) {
                Intrinsics.throwUninitializedPropertyAccessException("context");
                throw null;
            }
            SnackbarHelper.showWithIcon(ContextCompat.getDrawable(context, com.nortano.android.R.drawable.ic_info), ColorPalette.snackbarTextColor, builder, 0);
        }
    };

    /**
     * Static accessors through which the receiver and the render coroutine reach both view models.
     */
    public static final PlaygroundViewModel access$getPlaygroundViewModelOf(PlaygroundFragment fragment) {
        return fragment.getPlaygroundViewModel();
    }

    public static final StreamingSharedViewModel access$getHostViewModel(PlaygroundFragment fragment) {
        return fragment.hostViewModel.getValue();
    }

    public final BroadcastReceiver usernameReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Refetches when the broadcast username matches the streamer's username, ignoring
            // case, or when key_force_refresh is true; any other broadcast is ignored.
            if (!StringsKt.equals(intent.getStringExtra("key_playground_username"), ((StreamingSharedViewModel) access$getHostViewModel(PlaygroundFragment.this)).getStreamerDescription(), true)) {
                if (!intent.getBooleanExtra("key_force_refresh", false)) return;
            }
            ((PlaygroundViewModel) access$getPlaygroundViewModelOf(PlaygroundFragment.this)).getMabarInfo(((StreamingSharedViewModel) access$getHostViewModel(PlaygroundFragment.this)).getStreamerChannelId());
        }

    };

    @Override
    public void onDestroy() {
        // Unregisters in onDestroy, not onDestroyView, so the receiver stays registered between
        // view recreations of the same fragment.
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(usernameReceiver);
        super.onDestroy();
    }

    /**
     * Launches the redraw on the main dispatcher and returns its Job; the body reads the latest
     * view model values when it runs, not when render is called.
     */
    public Job render() {
        @DebugMetadata(c = "com.nortano.android.screens.playground.PlaygroundFragment$render$1", f = "PlaygroundFragment.kt", l = {}, m = "invokeSuspend")
        final class RenderCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
            @Override
            public final Object invoke(Object obj, Object obj2) {
                return ((RenderCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object obj) {

                CoroutineUtils.throwOnFailure(obj);

                // Only an exact TRUE counts as loading; a null or FALSE flag takes the list
                // branch. While loading, the list is left unchanged.
                if (Intrinsics.areEqual((Boolean) ((PlaygroundViewModel) access$getPlaygroundViewModelOf(PlaygroundFragment.this)).isLoadingData.getValue(), Boolean.TRUE)) {
                    SpinKitView spinKitView = (SpinKitView) findViewByIdCached(ViewIds.loadingSpinner);
                    Intrinsics.checkNotNullExpressionValue(spinKitView, "loadingSpinner");
                    ViewExtensionsKt.show(spinKitView);
                } else {
                    SpinKitView spinKitView2 = (SpinKitView) findViewByIdCached(ViewIds.loadingSpinner);
                    Intrinsics.checkNotNullExpressionValue(spinKitView2, "loadingSpinner");
                    ViewExtensionsKt.hide(spinKitView2);

                    // Holds the list items in display order: the status item always comes first.
                    ArrayList views = new ArrayList();

                    PlaygroundStatusDetail playgroundStatusDetail = PlaygroundStatusDetail.Companion;
                    final class StatusInit extends Lambda implements Function1 {
                        @Override
                        public Object invoke(Object o) {
                            PlaygroundStatusDetail.StatusState state = (PlaygroundStatusDetail.StatusState) o;
                            Intrinsics.checkNotNullParameter(state, "$receiver");
                            // Fills the status item from the shared model's streamer status and
                            // the current mabar info, and gives it a PlaygroundActionHandler as
                            // the join action.
                            state.game = access$getHostViewModel(PlaygroundFragment.this).getStreamerStatus();
                            state.mabar = PlaygroundFragment.this.getPlaygroundViewModel().mabarInfoData.getValue();
                            state.onJoin = new PlaygroundActionHandler(PlaygroundFragment.this);
                            return Unit.INSTANCE;
                        }

                        StatusInit() {
                            super(1);
                        }
                    }
                    StatusInit init = new StatusInit();
                    Intrinsics.checkNotNullParameter(init, "init");
                    PlaygroundStatusDetail.StatusState statusState = new PlaygroundStatusDetail.StatusState();
                    init.invoke(statusState);
                    // Wraps the filled state in a BindingContext for the PlaygroundStatusDetail
                    // view type, bound with DefaultBinder.
                    BindingContext bindingContext = new BindingContext(PlaygroundStatusDetail.classId, DefaultBinder.INSTANCE);
                    bindingContext.setState(new StateHolder<>(statusState));

                    views.add(bindingContext);

                    final MabarInfo mabarInfo = ((PlaygroundViewModel) access$getPlaygroundViewModelOf(PlaygroundFragment.this)).mabarInfoData.getValue();
                    Collection list;
                    // The header and player rows are added only when the info, its players and at
                    // least one player exist. For example, 3 players give 5 items: status, header
                    // and three rows; null or empty players give the status item alone.
                    if (!(mabarInfo == null || (list = mabarInfo.players) == null || list.isEmpty())) {
                        views.add(BaseTextView.create(QueueHeaderInit.INSTANCE));
                        final MabarInfo mabarInfo1 = ((PlaygroundViewModel) access$getPlaygroundViewModelOf(PlaygroundFragment.this)).mabarInfoData.getValue();
                        if (mabarInfo1 != null) {
                            Iterable players = mabarInfo1.players;
                            if (players != null) {
                                ArrayList results = new ArrayList(CoroutineUtils.collectionSizeOrDefault(players, 10));
                                int index = 0;
                                for (Object element : players) {
                                    int next = index + 1;
                                    // Throws once the counter wraps past Integer.MAX_VALUE to a
                                    // negative number.
                                    if (index < 0) {
                                        CoroutineUtils.throwIndexOverflow();
                                        throw null;
                                    }
                                    Number intValue = Integer.valueOf(index);
                                    Player item = (Player) element;
                                    // Each row gets its 0-based index; RowInit shows it as
                                    // 1-based.
                                    results.add(Boolean.valueOf(views.add(BaseTextView.create(new RowInit(intValue.intValue(), item)))));
                                    index = next;
                                }
                            }
                        }
                    }
                    // Reading statusAdapter here creates the adapter on first use, which is why
                    // this must run with a live view.
                    statusAdapter.getValue().submitList(views);
                }
                return Unit.INSTANCE;
            }

            RenderCoroutine(Continuation completion) {
                super(2, completion);
            }

            @Override
            public final Continuation create(Object value,
                    Continuation<?> completion) {
                Intrinsics.checkNotNullParameter(completion, "completion");
                // Each create yields a new coroutine instance; the completion passed to the
                // constructor at launch is null and is replaced here.
                Continuation<Unit> cont = (Continuation<Unit>) (Continuation) new RenderCoroutine(completion);
                return cont;
            }
        };
        Job d = CoroutineUtils.launch(this, Dispatchers.getMain(), null, new RenderCoroutine(null), 2, null);
        return d;
    }

    public PlaygroundFragment() {
        layoutResId = com.nortano.android.R.layout.fragment_recyclerview;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops cached views along with the destroyed hierarchy; a null cache means no lookup
        // happened.
        HashMap viewCache = this.viewCache;
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A new lazy is needed because the previous adapter was built for the RecyclerView of the
        // destroyed view.
        statusAdapter = CoroutineUtils.lazy(new AdapterInit());

        // Observers are tied to the view lifecycle, so they stop when the view is destroyed and
        // are added again on the next onViewCreated.
        playgroundViewModel$delegate.getValue().isLoadingData.observe(getViewLifecycleOwner(), loadingObserver);

        playgroundViewModel$delegate.getValue().mabarInfoData.observe(getViewLifecycleOwner(), renderObserver);

        playgroundViewModel$delegate.getValue().playgroundState.observe(getViewLifecycleOwner(), snackbarObserver);

        // Starts the first mabar info load for the streamer's channel; its result reaches the
        // observers registered above.
        playgroundViewModel$delegate.getValue().getMabarInfo(hostViewModel.getValue().getStreamerChannelId());

        // Unregistering first keeps a single registration when the view is recreated while the
        // fragment lives on, and it does nothing if the receiver is not registered.
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(usernameReceiver);
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(usernameReceiver, new IntentFilter("update_playground"));
    }

    @Override
    public void clearFindViewByIdCache() {
        HashMap viewCache = this.viewCache;
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    /**
     * Returns null when the fragment has no view. An id not found in the view is stored as null,
     * so the next call for that id searches the view again.
     */
    public View findViewByIdCached(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = (View) viewCache.get(id);
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    /**
     * The first call creates the fragment-scoped view model through its lazy; later calls return
     * the same instance.
     */
    public final PlaygroundViewModel getPlaygroundViewModel() {
        return playgroundViewModel$delegate.getValue();
    }
}
