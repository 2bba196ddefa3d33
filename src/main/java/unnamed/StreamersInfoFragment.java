/*
 * Shows a streamer's profile as a recycler list fed by two view models: the shared
 * StreamingSharedViewModel, which holds the streamer profile and follow flag, and a
 * ProfileViewModel whose eventInfo holds the loaded event. Each render launches a job on the main
 * dispatcher that reads both and builds five items in order: profile info, divider, button group,
 * divider, clips section. It submits them to a ChatListAdapter created lazily on the recycler
 * view. Observers on eventInfo and isFollowed re-run render, and onViewCreated asks
 * ProfileViewModel to load the profile. The adapter Lazy and the view cache are reset in
 * onDestroyView, so each new view gets fresh ones.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.nortano.android.R;
import com.nortano.android.goxui.component.ChannelInfoButtonGroup;
import com.nortano.android.goxui.component.ClipsProfileSection;
import com.nortano.android.goxui.component.SimpleProfileInfo;
import com.nortano.android.goxui.single.DynamicDivider;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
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
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

/**
 * [BaseFragment] implementation that displays streamer info
 */
public final class StreamersInfoFragment extends BaseFragment {

    /**
     * Created on first access, with the store chosen by ViewModelStoreProvider index 0 and the
     * factory taken from the activity's default through DefaultFactoryProvider.
     */
    public final Lazy infoViewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this,
            Reflection.getOrCreateKotlinClass(StreamingSharedViewModel.class),
            new ViewModelStoreProvider(0, this),
            new DefaultFactoryProvider(this));

    /**
     * Assigned in the constructor with no factory producer, so createViewModelLazy falls back to
     * this fragment's default factory.
     */
    public final Lazy profileViewModel$delegate;
    /**
     * Not final because onDestroyView replaces it with a new Lazy over adapterInit, giving each
     * new view its own adapter.
     */
    public Lazy adapter$delegate;
    /**
     * Kept so the same initializer can be wrapped again after each view destruction.
     */
    private Function0 adapterInit;

    /**
     * Both observers ignore the value they receive and call render, so any change to the follow
     * flag or the event info rebuilds the whole list.
     */
    public final Observer<Boolean> flagObserver;
    public final Observer<LiveEvent> dataObserver;

    /**
     * Views by id for the current view; filled by AdapterInit and emptied in
     * clearFindViewByIdCache.
     */
    public HashMap _$_findViewCache;

    public StreamersInfoFragment() {
        super();
        // Uses index 1 with FragmentProvider(this), unlike the index 0 used for the shared view
        // model; the store choice itself is made by ViewModelStoreProvider.
        this.profileViewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(ProfileViewModel.class),
                new ViewModelStoreProvider(1, new FragmentProvider(this)),
                null);
        this.flagObserver = new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean followed) {
                render();
            }
        };

        this.dataObserver = new Observer<LiveEvent>() {
            @Override
            public void onChanged(LiveEvent event) {
                render();
            }
        };

        /**
         * Creates the [ChatListAdapter] bound to the recyclerView
         */
        final class AdapterInit extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                AdapterFactory factory = AdapterFactory.INSTANCE;
                // requireContext throws if the fragment is detached, so the adapter Lazy must
                // first be read while attached.
                Context context = StreamersInfoFragment.this.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                StreamersInfoFragment fragment = StreamersInfoFragment.this;
                int recyclerViewId = ViewIds.recyclerView;
                // Cached view lookup
                if (fragment._$_findViewCache == null) {
                    fragment._$_findViewCache = new HashMap<>();
                }
                View view = (View) fragment._$_findViewCache.get(recyclerViewId);
                // On a miss with no root view the result stays null and the not-null check below
                // throws, so the adapter cannot be created before the view exists.
                if (view == null) {
                    View root = fragment.getView();
                    if (root == null) {
                        view = null;
                    } else {
                        view = root.findViewById(recyclerViewId);
                        // A null findViewById result is cached too, but a null entry reads as a
                        // miss, so it is searched again next time.
                        fragment._$_findViewCache.put(recyclerViewId, view);
                    }
                }
                RecyclerView recyclerView = (RecyclerView) view;
                Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
                return AdapterFactory.create(factory,
                        context,
                        recyclerView,
                        false,
                        false,
                        0,
                        false,
                        false,
                        124);
            }

            public AdapterInit() {
                super(0);
            }
        }
        this.adapterInit = new AdapterInit();
        this.adapter$delegate = CoroutineUtils.lazy(adapterInit);
        this.layoutResId = R.layout.fragment_recyclerview;
    }

    public final StreamingSharedViewModel getInfoViewModel() {
        return (StreamingSharedViewModel) infoViewModel$delegate.getValue();
    }

    public final ProfileViewModel getProfileViewModel() {
        return (ProfileViewModel) profileViewModel$delegate.getValue();
    }

    @Override
    public void clearFindViewByIdCache() {
        HashMap cache = this._$_findViewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    /**
     * Return the [EventChannel] associated with the current [LiveEvent]
     */
    public final EventChannel getStreamInfo() {
        // Reads the current value without observing; it is null until eventInfo holds an event,
        // and then no channel is returned either.
        LiveEvent value = getProfileViewModel().eventInfo.getValue();
        return value != null ? value.channel : null;
    }

    /**
     * Populate layout data
     */
    public Job render() {
        /**
         * Rendering job used to fill out configuration for the UI components
         */
        @DebugMetadata(c = "com.nortano.android.screens.streaming.StreamersInfoFragment$render$1", f = "StreamersInfoFragment.kt", l = {}, m = "invokeSuspend")
        final class RenderCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

            @Override
            public final Object invokeSuspend(Object result) {
                // Rethrows if the coroutine was resumed with a failure, before any item is built.
                CoroutineUtils.throwOnFailure(result);
                // A new list is built on every render, so the submitted items reflect the view
                // model values at the moment the job runs.
                ArrayList items = new ArrayList<>();
                SimpleProfileInfo profileInfo = SimpleProfileInfo.Companion;
                final class ProfileInfoInit extends Lambda implements Function1 {
                    @Override
                    public Object invoke(Object receiver) {
                        SimpleProfileInfo.ProfileData config = (SimpleProfileInfo.ProfileData) receiver;
                        Intrinsics.checkNotNullParameter(config, "$receiver");
                        config.description = StreamersInfoFragment.infoViewModelOf(StreamersInfoFragment.this).getStreamerDescription();
                        Object[] args = new Object[1];
                        // Only the year of the creation date is shown; Locale.ROOT keeps the
                        // digits independent of the device locale, and a missing date falls back
                        // to the current year.
                        SimpleDateFormat format = new SimpleDateFormat("yyyy", Locale.ROOT);
                        Date createdAt = StreamersInfoFragment.this.getInfoViewModel().getStreamerProfile().createdAt;
                        String year = format.format(createdAt == null ? new Date() : createdAt);
                        Intrinsics.checkNotNullExpressionValue(year, "SimpleDateFormat(\"yyyy\",\u2026fo().createdAt ?: Date())");
                        args[0] = year;
                        config.subtitle = DimensionUtils.getFormattedString(R.string.text_member_since, args);
                        config.name = StreamersInfoFragment.this.getInfoViewModel().getStreamerProfile().displayName;
                        // Follower count falls back from the profile to the event channel and then
                        // to 0: a null profile count with no loaded event gives 0, while a null
                        // profile count and a channel count of 1200 gives 1200.
                        Long followers = StreamersInfoFragment.this.getInfoViewModel().getStreamerProfile().followerCount;
                        if (followers == null) {
                            EventChannel channel = StreamersInfoFragment.this.getStreamInfo();
                            if (channel != null) {
                                Long count = channel.followerCount;
                                followers = count;
                            } else {
                                followers = null;
                            }
                        }

                        config.followers = followers != null ? followers.longValue() : 0L;
                        config.verified = StreamersInfoFragment.this.getInfoViewModel().getStreamerProfile().verified;
                        return Unit.INSTANCE;
                    }

                    public ProfileInfoInit() {
                        super(1);
                    }
                }

                // Each section follows one pattern: a fresh config is filled by its init lambda,
                // wrapped in a StateHolder and attached to a BindingContext that pairs the
                // component's class id with its binder.
                ProfileInfoInit init = new ProfileInfoInit();
                Intrinsics.checkNotNullParameter(init, "init");
                SimpleProfileInfo.ProfileData config = new SimpleProfileInfo.ProfileData();
                init.invoke(config);
                BindingContext profileBinding = new BindingContext(SimpleProfileInfo.classId, ProfileBinder.instance);
                profileBinding.setState(new StateHolder<>(config));
                items.add(profileBinding);
                DynamicDivider divider = DynamicDivider.EMPTY;
                // The top configurator sets the divider placed between the profile info and the
                // button group.
                items.add(DynamicDivider.create(DividerConfigurator.top));
                ChannelInfoButtonGroup buttonGroup = ChannelInfoButtonGroup.Companion;
                final class ButtonGroupInit extends Lambda implements Function1 {
                    @Override
                    public Object invoke(Object receiver) {
                        ChannelInfoButtonGroup.ButtonState config = (ChannelInfoButtonGroup.ButtonState) receiver;
                        Intrinsics.checkNotNullParameter(config, "$receiver");
                        // following is true only when isFollowed holds Boolean.TRUE; null or false
                        // shows as not following.
                        config.following = StreamersInfoFragment.isLiveOf(StreamersInfoFragment.this);
                        // ProfileLauncher instances with indexes 0, 1 and 2 handle the follow,
                        // share and Instagram clicks, and the Discord click gets no handler.
                        config.onFollowClick = new ProfileLauncher(0, StreamersInfoFragment.this);
                        config.onDiscordClick = null;
                        config.onShareClick = new ProfileLauncher(1, StreamersInfoFragment.this);
                        config.onInstagramClick = new ProfileLauncher(2, StreamersInfoFragment.this);
                        config.onReportClick = new EventIdClickHandler(StreamersInfoFragment.this);
                        return Unit.INSTANCE;
                    }

                    public ButtonGroupInit() {
                        super(1);
                    }

                }

                ButtonGroupInit buttonGroupInit = new ButtonGroupInit();
                Intrinsics.checkNotNullParameter(buttonGroupInit, "init");
                ChannelInfoButtonGroup.ButtonState buttonState = new ChannelInfoButtonGroup.ButtonState();
                buttonGroupInit.invoke(buttonState);
                BindingContext buttonGroupBinding = new BindingContext(ChannelInfoButtonGroup.classId, ChannelInfoButtonGroupBinder.instance);
                buttonGroupBinding.setState(new StateHolder<>(buttonState));
                items.add(buttonGroupBinding);
                DynamicDivider bottomDivider = DynamicDivider.EMPTY;
                // The bottom configurator sets the divider between the button group and the clips
                // section.
                items.add(DynamicDivider.create(DividerConfigurator.bottom));
                ClipsProfileSection clipsSection = ClipsProfileSection.Companion;
                final class SectionInit extends Lambda implements Function1 {
                    @Override
                    public Object invoke(Object receiver) {
                        ClipsProfileSection.ProfileSectionConfig config = (ClipsProfileSection.ProfileSectionConfig) receiver;
                        // The title comes from the loaded event's channel handle, then from
                        // streamerInfo's streamerName when the handle is null, and stays null if
                        // neither is available.
                        String handle = null;
                        Intrinsics.checkNotNullParameter(config, "$receiver");
                        LiveEvent event = StreamersInfoFragment.profileViewModelOf(StreamersInfoFragment.this).eventInfo.getValue();
                        if (event != null) {
                            EventChannel info = event.channel;
                            if (info != null) {
                                handle = info.handle;
                            }
                        }

                        if (handle == null) {
                            // The event variable is reused here for the shared view model's
                            // streamerInfo value.
                            event = StreamersInfoFragment.this.getInfoViewModel().streamerInfo.getValue();
                            if (event != null) {
                                handle = event.streamerName;
                            }
                        }

                        config.title = handle;
                        // A new click handler bound to this fragment is created on each render.
                        config.onClick = new ClipsClickHandler(StreamersInfoFragment.this);
                        return Unit.INSTANCE;
                    }

                    public SectionInit() {
                        super(1);
                    }
                }

                SectionInit sectionInit = new SectionInit();
                Intrinsics.checkNotNullParameter(sectionInit, "init");
                ClipsProfileSection.ProfileSectionConfig sectionConfig = new ClipsProfileSection.ProfileSectionConfig();
                sectionInit.invoke(sectionConfig);
                BindingContext sectionBinding = new BindingContext(ClipsProfileSection.classId, ClipsProfileSectionBinder.instance);
                sectionBinding.setState(new StateHolder<>(sectionConfig));
                // Once the clips section is added, the full list goes to the adapter from
                // adapter$delegate, which creates the adapter on the first render after each new
                // view.
                items.add(sectionBinding);
                ((ChatListAdapter) StreamersInfoFragment.this.adapter$delegate.getValue()).submitList(items);
                return Unit.INSTANCE;
            }

            @Override
            public final Object invoke(Object scope, Object completion) {
                Continuation continuation = (Continuation) completion;
                Intrinsics.checkNotNullParameter(continuation, "completion");
                // invoke creates a new instance and runs invokeSuspend directly with Unit; the
                // body has no suspension points, so it builds and submits the list in one pass.
                return new RenderCoroutine(continuation).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Continuation create(Object value, Continuation<?> completion) {
                Intrinsics.checkNotNullParameter(completion, "completion");
                // create also returns a fresh instance tied to the given completion; the value
                // argument is not stored.
                return (Continuation<Unit>) (Continuation) new RenderCoroutine(completion);
            }

            public RenderCoroutine(Continuation completion) {
                super(2, completion);
            }
        }
        // The returned value is the result of CoroutineUtils.O for this render pass.
        return CoroutineUtils.launch(this, Dispatchers.getMain(), null, new RenderCoroutine(null), 2, null);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Views cached from the destroyed view must not be returned for the next one.
        clearFindViewByIdCache();
        // The adapter belongs to the destroyed recycler view; the next view gets a new one.
        adapter$delegate = CoroutineUtils.lazy(adapterInit);
    }

    @Override
    public void onViewCreated(View view, Bundle arguments) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, arguments);
        // Both observers are bound to the view lifecycle, so they are removed with this view and
        // added again for the next one.
        getProfileViewModel().eventInfo.observe(getViewLifecycleOwner(), dataObserver);
        getInfoViewModel().isFollowed.observe(getViewLifecycleOwner(), flagObserver);
        // A known follower count means the profile is already available and the list can be built
        // at once; the profile is loaded either way (the report names its event), and rendering
        // runs again when eventInfo changes.
        if (getInfoViewModel().getStreamerProfile().followerCount != null) {
            render();
        }
        getProfileViewModel().loadProfile(getInfoViewModel().getStreamerDescription());
    }

    public static final boolean isLiveOf(StreamersInfoFragment fragment) {
        // areEqual treats a null isFollowed value as not equal to TRUE, so the result is false
        // until the flag is set.
        return Intrinsics.areEqual((Boolean) fragment.getInfoViewModel().isFollowed.getValue(), Boolean.TRUE);
    }

    /**
     * Static accessors used by the local lambda classes inside render.
     */
    public static final StreamingSharedViewModel infoViewModelOf(StreamersInfoFragment fragment) {
        return fragment.getInfoViewModel();
    }

    public static final ProfileViewModel profileViewModelOf(StreamersInfoFragment fragment) {
        return fragment.getProfileViewModel();
    }

    /**
     * Prefers the profile owner's name, then the event channel owner's name; a profile owner whose
     * name is null falls through to the channel.
     */
    public static final String titleOf(StreamersInfoFragment fragment) {
        ChannelOwner owner = fragment.getInfoViewModel().getStreamerProfile().owner;
        if (owner != null) {
            String name = owner.name;
            if (name != null) {
                return name;
            }
        }
        // Returns the channel owner's name as is, even if it is null, and returns null when there
        // is no channel or no owner.
        EventChannel channel = fragment.getStreamInfo();
        if (channel != null) {
            ChannelOwner channelOwner = channel.owner;
            if (channelOwner != null) {
                return channelOwner.name;
            }
        }
        return null;
    }
}
