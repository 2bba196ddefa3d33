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

/**
 * [BaseFragment] implementation that displays streamer info
 */
public final class StreamersInfoFragment extends BaseFragment {

    /**
     * The view model comes from the activity's store, so the same instance is shared with other
     * fragments of that activity.
     */
    public final yi4 infoViewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this,
            tm4.a(StreamingSharedViewModel.class),
            new ViewModelStoreProvider(0, this),
            new DefaultFactoryProvider(this));

    public final yi4 profileViewModel$delegate;
    public final yi4 adapter$delegate;

    public final Observer<Boolean> flagObserver;
    public final Observer<LiveEvent> dataObserver;

    public HashMap _$_findViewCache;

    public StreamersInfoFragment() {
        super();
        // This view model lives in this fragment's own store; a null factory leaves creation to
        // the default factory.
        this.profileViewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this,
                tm4.a(ProfileViewModel.class),
                new ViewModelStoreProvider(1, new FragmentProvider(this)),
                null);
        // The posted value is ignored; any change to the follow state rebuilds the whole list.
        this.flagObserver = new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean followed) {
                render();
            }
        };

        // Any new or cleared event rebuilds the whole list, including when the profile load
        // started in onViewCreated completes.
        this.dataObserver = new Observer<LiveEvent>() {
            @Override
            public void onChanged(LiveEvent event) {
                render();
            }
        };

        /**
         * Creates the [ChatListAdapter] bound to the recyclerView
         */
        final class AdapterInit extends lm4 implements dl4 {
            @Override
            public Object invoke() {
                ClipsAdapterFactory factory = ClipsAdapterFactory.instance;
                Context context = StreamersInfoFragment.this.requireContext();
                km4.d(context, "requireContext()");
                StreamersInfoFragment fragment = StreamersInfoFragment.this;
                int recyclerViewId = ViewIds.recyclerView;
                // Cached view lookup
                if (fragment._$_findViewCache == null) {
                    fragment._$_findViewCache = new HashMap<>();
                }
                // Before the view exists or after it is destroyed, getView() is null and nothing
                // is cached, so a later lookup tries again.
                View view = (View) fragment._$_findViewCache.get(recyclerViewId);
                if (view == null) {
                    View root = fragment.getView();
                    if (root == null) {
                        view = null;
                    } else {
                        view = root.findViewById(recyclerViewId);
                        fragment._$_findViewCache.put(recyclerViewId, view);
                    }
                }
                RecyclerView recyclerView = (RecyclerView) view;
                km4.d(recyclerView, "recyclerView");
                // The adapter is bound to this fragment's single recycler view from
                // fragment_recyclerview.
                return ClipsAdapterFactory.create(factory,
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
        this.adapter$delegate = hi4.P(new AdapterInit());
        this.layoutId = R.layout.fragment_recyclerview;
    }

    public final StreamingSharedViewModel getInfoViewModel() {
        return (StreamingSharedViewModel) infoViewModel$delegate.getValue();
    }

    public final ProfileViewModel getProfileViewModel() {
        return (ProfileViewModel) profileViewModel$delegate.getValue();
    }

    /**
     * Cached views belong to one view hierarchy and must be dropped when it is destroyed.
     */
    @Override
    public void clearViewCache() {
        HashMap cache = this._$_findViewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    /**
     * Return the [EventChannel] associated with the current [LiveEvent]
     */
    public final EventChannel getStreamInfo() {
        // Returns null until an event has been loaded into the profile view model.
        LiveEvent value = getProfileViewModel().eventInfo.getValue();
        return value != null ? value.channel : null;
    }

    /**
     * Populate layout data
     */
    public uq4 render() {
        /**
         * Rendering job used to fill out configuration for the UI components
         */
        @rk4(c = "com.nortano.android.screens.streaming.StreamersInfoFragment$render$1", f = "StreamersInfoFragment.kt", l = {}, m = "invokeSuspend")
        final class RenderCoroutine extends vk4 implements sl4 {

            @Override
            public final Object invokeSuspend(Object result) {
                hi4.t0(result);
                // The list order is fixed: profile, top divider, button group, bottom divider,
                // clips section.
                ArrayList items = new ArrayList<>();
                SimpleProfileInfo profileInfo = SimpleProfileInfo.Companion;
                final class ProfileInfoInit extends lm4 implements ol4 {
                    @Override
                    public Object invoke(Object receiver) {
                        SimpleProfileInfo.ProfileData config = (SimpleProfileInfo.ProfileData) receiver;
                        km4.e(config, "$receiver");
                        config.description = StreamersInfoFragment.infoViewModelOf(StreamersInfoFragment.this).getStreamerDescription();
                        Object[] args = new Object[1];
                        // Locale.ROOT keeps the year in ASCII digits whatever the device locale; a
                        // missing creation date shows the current year.
                        SimpleDateFormat format = new SimpleDateFormat("yyyy", Locale.ROOT);
                        Date createdAt = StreamersInfoFragment.this.getInfoViewModel().getStreamerProfile().createdAt;
                        String year = format.format(createdAt == null ? new Date() : createdAt);
                        km4.d(year, "SimpleDateFormat(\"yyyy\",\u2026fo().createdAt ?: Date())");
                        // The four-digit year string is the only format argument of
                        // text_member_since.
                        args[0] = year;
                        config.memberSince = DimensionUtils.formatString(R.string.text_member_since, args);
                        config.name = StreamersInfoFragment.this.getInfoViewModel().getStreamerProfile().name;
                        Long followers = StreamersInfoFragment.this.getInfoViewModel().getStreamerProfile().followerCount;
                        // The profile's follower count wins; otherwise the loaded channel's count
                        // is used, and 0 when neither is known.
                        if (followers == null) {
                            EventChannel channel = StreamersInfoFragment.this.getStreamInfo();
                            if (channel != null) {
                                Long count = channel.followerCount;
                                followers = count;
                            } else {
                                followers = null;
                            }
                        }

                        config.followerCount = followers != null ? followers.longValue() : 0L;
                        config.verified = StreamersInfoFragment.this.getInfoViewModel().getStreamerProfile().verified;
                        return jj4.a;
                    }

                    public ProfileInfoInit() {
                        super(1);
                    }
                }

                ProfileInfoInit init = new ProfileInfoInit();
                km4.e(init, "init");
                SimpleProfileInfo.ProfileData config = new SimpleProfileInfo.ProfileData();
                init.invoke(config);
                BindingContext profileBinding = new BindingContext(SimpleProfileInfo.classId, ProfileBinder.instance);
                profileBinding.setData(new ProfileHolder<>(config));
                items.add(profileBinding);
                DynamicDivider divider = DynamicDivider.Companion;
                items.add(DynamicDivider.create(DividerConfigurator.top));
                ChannelInfoButtonGroup buttonGroup = ChannelInfoButtonGroup.Companion;
                final class ButtonGroupInit extends lm4 implements ol4 {
                    @Override
                    public Object invoke(Object receiver) {
                        ChannelInfoButtonGroup.ButtonState config = (ChannelInfoButtonGroup.ButtonState) receiver;
                        km4.e(config, "$receiver");
                        // True only when isFollowed holds Boolean.TRUE; a null or false value both
                        // show as not followed.
                        config.isFollowed = StreamersInfoFragment.isLiveOf(StreamersInfoFragment.this);
                        config.onFollowClick = new ProfileLauncher(0, this);
                        // No notify action is offered here.
                        config.onNotifyClick = null;
                        config.onProfileClick = new ProfileLauncher(1, this);
                        config.onShareClick = new ProfileLauncher(2, this);
                        config.onEventClick = new EventIdClickHandler(this);
                        return jj4.a;
                    }

                    public ButtonGroupInit() {
                        super(1);
                    }

                }

                ButtonGroupInit buttonGroupInit = new ButtonGroupInit();
                km4.e(buttonGroupInit, "init");
                ChannelInfoButtonGroup.ButtonState buttonState = new ChannelInfoButtonGroup.ButtonState();
                buttonGroupInit.invoke(buttonState);
                BindingContext buttonGroupBinding = new BindingContext(ChannelInfoButtonGroup.classId, ChannelInfoButtonGroupBinder.instance);
                buttonGroupBinding.setData(new ButtonGroupHolder<>(buttonState));
                items.add(buttonGroupBinding);
                DynamicDivider bottomDivider = DynamicDivider.Companion;
                items.add(DynamicDivider.create(DividerConfigurator.bottom));
                ClipsProfileSection clipsSection = ClipsProfileSection.Companion;
                final class SectionInit extends lm4 implements ol4 {
                    @Override
                    public Object invoke(Object receiver) {
                        ClipsProfileSection.ProfileSectionConfig config = (ClipsProfileSection.ProfileSectionConfig) receiver;
                        String handle = null;
                        km4.e(config, "$receiver");
                        LiveEvent event = StreamersInfoFragment.profileViewModelOf(StreamersInfoFragment.this).eventInfo.getValue();
                        if (event != null) {
                            ChannelInfo info = event.info;
                            if (info != null) {
                                handle = info.handle;
                            }
                        }

                        // The loaded event's handle wins; otherwise the shared streamer info's
                        // channel name is used, and the handle stays null when neither exists.
                        if (handle == null) {
                            event = StreamersInfoFragment.this.getInfoViewModel().streamerInfo.getValue();
                            if (event != null) {
                                handle = event.channelName;
                            }
                        }

                        config.handle = handle;
                        config.onClipsClick = new ClipsClickHandler(this);
                        return jj4.a;
                    }

                    public SectionInit() {
                        super(1);
                    }
                }

                SectionInit sectionInit = new SectionInit();
                km4.e(sectionInit, "init");
                ClipsProfileSection.ProfileSectionConfig sectionConfig = new ClipsProfileSection.ProfileSectionConfig();
                sectionInit.invoke(sectionConfig);
                BindingContext sectionBinding = new BindingContext(ClipsProfileSection.classId, ClipsProfileSectionBinder.instance);
                sectionBinding.setData(new SectionHolder<>(sectionConfig));
                items.add(sectionBinding);
                ((ChatListAdapter) StreamersInfoFragment.this.adapter$delegate.getValue()).submitList(items);
                return jj4.a;
            }

            @Override
            public final Object invoke(Object scope, Object completion) {
                fk4 continuation = (fk4) completion;
                km4.e(continuation, "completion");
                return new RenderCoroutine(continuation).invokeSuspend(jj4.a);
            }

            @Override
            public final fk4<jj4> create(Object value, fk4<?> completion) {
                km4.e(completion, "completion");
                return (fk4<jj4>) (fk4) new RenderCoroutine(completion);
            }

            public RenderCoroutine(fk4 completion) {
                super(2, completion);
            }
        }
        // The returned value is the result of hi4.O for this render pass.
        return hi4.O(this, eq4.a(), null, new RenderCoroutine(null), 2, null);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after the superclass so cached views from the destroyed hierarchy are never
        // returned after the view is recreated.
        clearViewCache();
    }

    @Override
    public void onViewCreated(View view, Bundle arguments) {
        km4.e(view, "view");
        super.onViewCreated(view, arguments);
        // Observers are tied to the view lifecycle, so they stop with the view and are added again
        // on the next onViewCreated.
        getProfileViewModel().eventInfo.observe(getViewLifecycleOwner(), dataObserver);
        getInfoViewModel().isFollowed.observe(getViewLifecycleOwner(), flagObserver);
        // A known follower count means the profile is already available and the list can be built
        // at once; otherwise a load is started and rendering waits for eventInfo to change.
        if (getInfoViewModel().getStreamerProfile().followerCount != null) {
            render();
        } else {
            getProfileViewModel().loadProfile(getInfoViewModel().getStreamerDescription());
        }
    }

    /**
     * Reads the follow state, not a live state; the result is what the button group shows as
     * followed.
     */
    public static final boolean isLiveOf(StreamersInfoFragment fragment) {
        return km4.a((Boolean) fragment.getInfoViewModel().isFollowed.getValue(), Boolean.TRUE);
    }

    public static final StreamingSharedViewModel infoViewModelOf(StreamersInfoFragment fragment) {
        return fragment.getInfoViewModel();
    }

    public static final ProfileViewModel profileViewModelOf(StreamersInfoFragment fragment) {
        return fragment.getProfileViewModel();
    }

    public static final String titleOf(StreamersInfoFragment fragment) {
        // The streamer profile's owner name wins; if it is absent, the loaded channel's owner name
        // is used, else null.
        ChannelOwner owner = fragment.getInfoViewModel().getStreamerProfile().owner;
        if (owner != null) {
            String name = owner.name;
            if (name != null) {
                return name;
            }
        }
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
