/*
 * Plays either a live HLS stream or a recorded clip in ExoPlayer, and lays out the controls around
 * it for portrait or landscape. onCreate picks the stream URL from the activity-shared view model.
 * onViewCreated wires observers and click handlers for the current orientation. setupPlayer builds
 * a player at onStart or onResume and the player is released at onStop or onPause, depending on
 * the SDK level. Player state callbacks switch between the playing and finished layouts and
 * rebuild the quality list from the video tracks. Quality choices come in through an observer and
 * are applied by saveTrackSelection to the one DefaultTrackSelector the fragment keeps for its
 * whole life.
 */
package unnamed;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import android.animation.ValueAnimator;
import android.animation.LayoutTransition;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.Vibrator;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.Observer;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.analytics.AnalyticsCollector;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.Clock;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.video.VideoSize;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

import de.mateware.snacky.Snacky;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

/**
 * Concrete subclasses must also implement LandscapeHost, because onViewCreated casts this to it in
 * both orientations.
 */
public abstract class StreamFragment extends BaseFragment implements Player.Listener, StreamHost {
    /**
     * Maps view ids to views found under getView(). findChildView fills it, and it is emptied when
     * the view is destroyed, so views from an old layout are not handed out.
     */
    public HashMap childViewCache;
    /**
     * Set in onCreate to the live stream URL, or to an empty string when the event is not live or
     * has no URL. setupPlayer reads it only for HLS.
     */
    public String streamingUrl;
    /**
     * Current player. It is null before setupPlayer and again after release in onPause or onStop,
     * and each setup builds a new instance.
     */
    public SimpleExoPlayer player;
    /**
     * Index of the first video renderer found by the last track scan. Overrides in
     * saveTrackSelection target this renderer.
     */
    public int trackIndex;
    /**
     * Track groups of that renderer. They stay null until a scan finds a video renderer, and while
     * they are null saveTrackSelection does nothing.
     */
    public TrackGroupArray trackGroups;
    /**
     * Set to true in the ready state and back to false by resetPlayerViews.
     */
    public boolean streamPlaying;
    /**
     * Target height of the expand animation the controller listener in setupPlayer runs on the
     * video info panel.
     */
    public int videoInfoHeight;
    /**
     * Vertical pixel distance TouchListener uses to slide the landscape bottom panel out of view
     * and back.
     */
    public int slideDistance;

    /**
     * Both view models come from the activity's store and default factory, so they are shared with
     * the activity's other fragments. Reading either one before the fragment is attached throws.
     */
    public final Lazy chatViewModel = FragmentViewModelLazyKt.createViewModelLazy(
            this,
            Reflection.getOrCreateKotlinClass(ChatViewModel.class),
            new ViewModelStoreProvider(0, this),
            new ViewModelFactoryProvider(0, this)
    );
    public final Lazy playerViewModel = FragmentViewModelLazyKt.createViewModelLazy(
            this,
            Reflection.getOrCreateKotlinClass(StreamingSharedViewModel.class),
            new ViewModelStoreProvider(1, this),
            new ViewModelFactoryProvider(1, this)
    );
    /**
     * DefaultTrackSelector with adaptive selection, built on first use. Every player that
     * setupPlayer builds takes this same instance, so overrides set by saveTrackSelection carry
     * over to the next player.
     */
    public final Lazy trackParams;
    /**
     * Keys are format indices within the first video group, with labels such as 720p, plus -1 for
     * Auto. They are copied into the view model as sorted quality options.
     */
    public final HashMap<Integer, String> qualityLabels = new HashMap<>();
    /**
     * Maps each allowed format height to that format's width. saveTrackSelection reads the entry
     * with the largest height as the maximum video size.
     */
    public final HashMap<Integer, Integer> heightToBitrate = new HashMap<>();

    /**
     * Observes isFollowed and updates both follow buttons; a null value counts as not followed.
     */
    public final Observer<Boolean> pipObserver = new ToggleObserver<>(0, this);
    /**
     * Observes username. Each non-null value is shown as a snackbar, and then MessageHandledJob is
     * launched on the view model.
     */
    public final Observer<String> titleObserver = new ViewersObserver<>(1, this);
    /**
     * Observes pageNumber and passes each non-null value to saveTrackSelection, where -1 means
     * automatic selection.
     */
    public final Observer<Integer> qualityObserver = new Observer<Integer>() {
        @Override
        public void onChanged(Integer selection) {
            if (selection != null) {
                StreamFragment.applyQualityFromObserver(StreamFragment.this, selection.intValue());
            }
        }
    };
    /**
     * Observes the chat viewer count and writes the formatted number to the viewer label of the
     * current orientation.
     */
    public final Observer<String> viewersObserver = new ViewersObserver<>(0, this);
    /**
     * Observes followRequestDone and vibrates for 200 ms whenever the value is true.
     */
    public final Observer<Boolean> landscapeObserver = new ToggleObserver<>(1, this);
    /**
     * Activity vibrator, looked up on first use. The lazy value stays null if there was no
     * activity at that moment or the service was not a Vibrator.
     */
    public final Lazy vibrator;

    public StreamFragment() {
        final class TrackParamsInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                // requireContext makes the first use throw if the fragment is not attached yet.
                // Callers reach this through setupPlayer, the state callback or
                // saveTrackSelection.
                DefaultTrackSelector params = new DefaultTrackSelector(StreamFragment.this.requireContext(), new AdaptiveTrackSelection.Factory());
                params.setParameters(new DefaultTrackSelector.ParametersBuilder(StreamFragment.this.requireContext()).build());
                return params;
            }

            public TrackParamsInitializer() {
                super(0);
            }
        }
        trackParams = CoroutineUtils.lazy(new TrackParamsInitializer());

        final class VibratorLookup extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                Activity activity = StreamFragment.this.getActivity();
                Object systemService;
                if (activity != null) {
                    systemService = activity.getSystemService("vibrator");
                } else {
                    systemService = null;
                }
                // Any other result, including a missing activity, becomes null, and callers check
                // for null before vibrating.
                return systemService instanceof Vibrator ? (Vibrator) systemService : null;
            }

            public VibratorLookup() {
                super(0);
            }
        }
        vibrator = CoroutineUtils.lazy(new VibratorLookup());
        layoutResId = com.nortano.android.R.layout.fragment_streaming;
    }

    public static final void applyQualityFromObserver(StreamFragment fragment, int selection) {
        fragment.saveTrackSelection(selection);
    }

    /**
     * Asks the chat to drop input focus through a local broadcast. It throws if the app context
     * holder was never set.
     */
    public static final void sendRemoveChatFocus(StreamFragment fragment) {
        Context context = AppContextHolder.context;
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
            throw null;
        }
        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("remove_chat_focus"));
    }

    public static final boolean isLandscapeMode(StreamFragment fragment) {
        return fragment.isLandscape();
    }

    /**
     * Anchors to the fragment's root view, so it throws when there is no view. The text is limited
     * to two lines and shows the info icon.
     */
    public static final void showSnackbar(StreamFragment fragment, String message) {
        View anchor = fragment.requireView();
        Snacky.Builder builder = Snacky.builder().setView(anchor).setMaxLines(2).setText(message)
                .setTextColor(ColorPalette.primaryTextColor)
                .setBackgroundColor(ColorPalette.snackbarBackgroundColor);
        Context context = AppContextHolder.context;
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
            throw null;
        }
        SnackbarHelper.showWithIcon(ContextCompat.getDrawable(context, com.nortano.android.R.drawable.ic_info),
                ColorPalette.primaryTextColor, builder, 0);
    }

    public static final void applyFollowState(StreamFragment fragment, boolean isFollowed) {
        fragment.updateFollowButton(isFollowed);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        // Landscape sizes the chat panel and portrait sizes the video overlay. If the inflated
        // layout lacks that view, the step is skipped.
        View root = super.onCreateView(inflater, container, savedInstanceState);

        if (this.isLandscape()) {
            double screenWidth = DisplayUtil.getScreenWidth(this.requireContext());
            // chat panel takes 40% of the screen width in landscape
            CoordinatorLayout.LayoutParams params = new CoordinatorLayout.LayoutParams(
                    (int) (screenWidth * 0.4),
                    CoordinatorLayout.LayoutParams.MATCH_PARENT
            );
            LinearLayout chatContainer = null;
            if (root != null) {
                chatContainer = (LinearLayout) root.findViewById(com.nortano.android.R.id.llChatContainer);
            }
            if (chatContainer != null) {
                // Gravity.END pins the chat panel to the trailing edge. With the 40% width, a
                // 2400-pixel screen gives a 960-pixel panel at full height.
                params.gravity = Gravity.END;
                chatContainer.setLayoutParams(params);
            }
        } else {
            View overlay = null;
            if (root != null) {
                overlay = root.findViewById(com.nortano.android.R.id.overlay);
            }
            if (overlay != null) {
                // 16:9 video area in portrait
                int overlayHeight = DisplayUtil.getScreenWidth(this.requireContext()) * 9 / 16;
                overlay.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, overlayHeight));
            }
        }

        return root;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The URL is taken only from a live event. For clips, streamingUrl stays empty and
        // setupPlayer uses the clip URL instead.
        StreamingSharedViewModel viewModel = this.getPlayerViewModel();
        LiveEvent event = viewModel.streamerInfo.getValue();
        String url;
        if (event != null && event.isLive) {
            LiveEvent current = viewModel.streamerInfo.getValue();
            if (current != null) {
                url = current.streamUrl;
            } else {
                url = null;
            }
            if (url == null) {
                url = "";
            }
        } else {
            url = "";
        }
        this.streamingUrl = url;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        PreferenceStore store = AppPrefs.prefs();
        // The preference is read on every view creation. When it is set, the controls, chat, tabs
        // and pager start hidden.
        if (store.getPreferences().getBoolean("pip_mode", false)) {
            // enter PiP mode
            this.enterPipMode();
        }

        // Binding to the view lifecycle removes these observers when the view is destroyed, so
        // re-adding them in the next onViewCreated does not stack duplicates.
        this.getPlayerViewModel().isFollowed.observe(this.getViewLifecycleOwner(), this.pipObserver);
        this.getPlayerViewModel().username.observe(this.getViewLifecycleOwner(), this.titleObserver);
        this.getPlayerViewModel().pageNumber.observe(this.getViewLifecycleOwner(), this.qualityObserver);
        this.getChatViewModel().viewerCount.observe(this.getViewLifecycleOwner(), this.viewersObserver);
        this.getPlayerViewModel().followRequestDone.observe(this.getViewLifecycleOwner(), this.landscapeObserver);

        // The two orientations use separate view ids, so each branch wires only the views of its
        // own layout.
        if (this.isLandscape()) {
            ViewGroup containerLayout = (CoordinatorLayout) this.findChildView(ids.clContainer);
            if (containerLayout != null) {
                // CHANGING is off by default. Turning it on also animates size changes of the
                // container's children.
                containerLayout.getLayoutTransition().enableTransitionType(LayoutTransition.CHANGING);
            }

            ImageView closeChannel = (ImageView) this.findChildView(ids.ivLandscapeCloseChannel);
            if (closeChannel != null) {
                closeChannel.setOnClickListener(new ClickHandler(4, this));
            }

            ImageView rotateScreen = (ImageView) this.findChildView(ids.ivLandscapeRotateScreen);
            if (rotateScreen != null) {
                rotateScreen.setOnClickListener(new ClickHandler(5, this));
            }

            TextView viewersText = (TextView) this.findChildView(ids.tvLandscapeViewers);
            if (viewersText != null) {
                LiveEvent event = this.getPlayerViewModel().getStreamerInfo();
                viewersText.setText(
                        DimensionUtils.getFormattedString(
                                com.nortano.android.R.string.text_viewers_template,
                                new Object[]{
                                        ViewExtensionsKt.formatCount(
                                                String.valueOf(event != null ? Long.valueOf(event.viewerCount) : null))
                                }
                        ));
            }

            // Throws ClassCastException unless the subclass implements LandscapeHost. When a
            // handler is null, the listener is cleared instead of set.
            LandscapeHost host = (LandscapeHost) this;
            Function1 messageToggleHandler = host.messageToggleHandler;
            ImageView messageToggle = (ImageView) this.findChildView(ids.ivMessageToggle);
            if (messageToggle != null) {
                messageToggle.setOnClickListener(
                        messageToggleHandler != null ? new ClickListener(messageToggleHandler) : null);
            }

            ImageView settings = (ImageView) this.findChildView(ids.ivLandscapeSetting);
            if (settings != null) {
                settings.setOnClickListener(new ClickHandler(6, this));
            }

            Function1 shareHandler = host.shareHandler;
            ImageView share = (ImageView) this.findChildView(ids.ivLandscapeShare);
            if (share != null) {
                share.setOnClickListener(shareHandler != null ? new ClickListener(shareHandler) : null);
            }

            ImageView avatar = (ImageView) this.findChildView(ids.ivBottomPanelAvatar);
            if (avatar != null) {
                float cornerRadius;
                // The top-left corner uses 10 dp in pixels and the other three corners use
                // Corners.DEFAULT.radius. Centre crop runs before the rounding.
                BaseRequestOptions transformed = ((RequestOptions) new RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC))
                        .transform(
                                new CenterCrop(),
                                new GranularRoundedCorners(DimensionUtils.dpToPx(10),
                                        cornerRadius = Corners.DEFAULT.radius, cornerRadius, cornerRadius)
                        );
                RequestOptions avatarOptions = (RequestOptions) transformed;

                ((RequestBuilder) Glide
                        .with(this.requireContext())
                        .load(this.getPlayerViewModel().getStreamerProfile().avatarUrl)
                        .apply(avatarOptions)
                        .placeholder(com.nortano.android.R.drawable.bg_avatar_placeholder))
                        .into(avatar);

                Glide.with(this.requireContext())
                        .load(com.nortano.android.R.drawable.bg_live_rainbow_border)
                        .apply(avatarOptions)
                        .into(new ImageTarget(avatar));
            }

            TextView titleText = (TextView) this.findChildView(ids.tvBottomPanelTitle);
            if (titleText != null) {
                LiveEvent event = this.getPlayerViewModel().getStreamerInfo();
                titleText.setText(event != null ? event.title : null);
            }

            TextView usernameText = (TextView) this.findChildView(ids.tvBottomPanelUsername);
            if (usernameText != null) {
                usernameText.setText(this.getPlayerViewModel().getStreamerName());
            }

            TextView gameTitleText = (TextView) this.findChildView(ids.tvBottomPanelGameTitle);
            if (gameTitleText != null) {
                FeaturedItem game = this.getPlayerViewModel().getStreamerStatus();
                gameTitleText.setText(game != null ? game.title : null);
            }

            MaterialButton followButton = (MaterialButton) this.findChildView(ids.btnBottomPanelFollowUnfollow);
            if (followButton != null) {
                followButton.setCornerRadius(DimensionUtils.getDimension(com.nortano.android.R.dimen.button_corner_radius));
                followButton.setOnClickListener(new ClickHandler(0, this));
                // A null isFollowed value is treated as not followed.
                this.updateFollowButton(Intrinsics.areEqual((Boolean) this.getPlayerViewModel().isFollowed.getValue(), Boolean.TRUE));
            }

            MaterialButton mabarButton = (MaterialButton) this.findChildView(ids.btnBottomPanelMabar);
            if (mabarButton != null) {
                LiveEvent event = this.getPlayerViewModel().streamerInfo.getValue();
                // The button is shown only when event info exists and has the mabar flag set.
                if (event != null && event.isMabarEnabled) {
                    ViewExtensionsKt.show(mabarButton);
                } else {
                    ViewExtensionsKt.hide(mabarButton);
                }

                mabarButton.setText(DimensionUtils.getString(com.nortano.android.R.string.text_mabar_title));
                mabarButton.setCornerRadius(DimensionUtils.getDimension(com.nortano.android.R.dimen.button_corner_radius));
                mabarButton.setBackgroundColor(ColorPalette.mabarBackground);
                mabarButton.setCompoundDrawablesWithIntrinsicBounds(ViewExtensionsKt.tintDrawable(ContextCompat.getDrawable(mabarButton.getContext(), com.nortano.android.R.drawable.ic_mabar), ColorPalette.primaryTextColor), null, null, null);
                mabarButton.setOnClickListener(new ClickHandler(1, this));
            }

            // Live HLS shows the live icon and the viewer count. Clips show a tinted clip icon and
            // hide the count.
            if (this.isHlsStream()) {
                ImageView liveIcon = (ImageView) this.findChildView(ids.ivLandscapeLive);
                if (liveIcon != null) {
                    liveIcon.setImageResource(com.nortano.android.R.drawable.ic_live_rainbow);
                }
                TextView viewers = (TextView) this.findChildView(ids.tvLandscapeViewers);
                if (viewers != null) {
                    ViewExtensionsKt.show(viewers);
                }
            } else {
                ImageView liveIcon = (ImageView) this.findChildView(ids.ivLandscapeLive);
                if (liveIcon != null) {
                    liveIcon.setImageDrawable(ViewExtensionsKt.tintDrawable(ContextCompat.getDrawable(this.requireContext(), com.nortano.android.R.drawable.ic_clips), ColorPalette.clipIconTint));
                }
                TextView viewers = (TextView) this.findChildView(ids.tvLandscapeViewers);
                if (viewers != null) {
                    ViewExtensionsKt.hide(viewers);
                }
            }

            Button finishShare = (MaterialButton) this.findChildView(ids.btnLandscapeFinishShare);
            if (finishShare != null) {
                finishShare.setOnClickListener(new ClickHandler(2, this));
            }

            Button watchMoreClips = (MaterialButton) this.findChildView(ids.btnLandscapeWatchMoreClips);
            if (watchMoreClips != null) {
                watchMoreClips.setOnClickListener(new ClickHandler(3, this));
            }
        } else {
            // Portrait uses its own handler kinds, and its follow button keeps the state set by
            // updateFollowButton.
            ImageView closeChannel = (ImageView) this.findChildView(ids.ivCloseChannel);
            if (closeChannel != null) {
                closeChannel.setOnClickListener(new ClickHandlerPortrait(1, this));
            }

            ImageView closeChannelOverlay = (ImageView) this.findChildView(ids.ivCloseChannelOverlay);
            if (closeChannelOverlay != null) {
                closeChannelOverlay.setOnClickListener(new ClickHandlerPortrait(2, this));
            }

            ImageView settings = (ImageView) this.findChildView(ids.ivSetting);
            if (settings != null) {
                settings.setOnClickListener(new ClickHandlerPortrait(3, this));
            }

            Function1 shareHandler = ((LandscapeHost) this).shareHandler;
            ImageView share = (ImageView) this.findChildView(ids.ivShare);
            if (share != null) {
                share.setOnClickListener(shareHandler != null ? new ClickListener(shareHandler) : null);
            }

            TextView viewersText = (TextView) this.findChildView(ids.tvViewers);
            if (viewersText != null) {
                LiveEvent event = this.getPlayerViewModel().getStreamerInfo();
                viewersText.setText(DimensionUtils.getFormattedString(com.nortano.android.R.string.text_viewers_template,
                        new Object[]{ViewExtensionsKt.formatCount(String.valueOf(event != null ? Long.valueOf(event.viewerCount) : null))}));
            }

            ImageView rotateScreen = (ImageView) this.findChildView(ids.ivRotateScreen);
            if (rotateScreen != null) {
                rotateScreen.setOnClickListener(new ClickHandlerPortrait(4, this));
            }

            TextView videoTitle = (TextView) this.findChildView(ids.tvVideoTitle);
            if (videoTitle != null) {
                LiveEvent event = this.getPlayerViewModel().getStreamerInfo();
                videoTitle.setText(event != null ? event.title : null);
            }

            TextView videoSubtitle = (TextView) this.findChildView(ids.tvVideoSubtitle);
            if (videoSubtitle != null) {
                videoSubtitle.setText(this.getPlayerViewModel().getStreamerName());
            }

            TextView gameLabel = (TextView) this.findChildView(ids.tvGameLabel);
            if (gameLabel != null) {
                FeaturedItem game = this.getPlayerViewModel().getStreamerStatus();
                gameLabel.setText(game != null ? game.title : null);
            }

            ImageView mabarButton = (ImageView) this.findChildView(ids.btnPortraitMabar);
            if (mabarButton != null) {
                LiveEvent event = this.getPlayerViewModel().getStreamerInfo();
                if (event != null && event.isMabarEnabled) {
                    ViewExtensionsKt.show(mabarButton);
                } else {
                    ViewExtensionsKt.hide(mabarButton);
                }
                mabarButton.setOnClickListener(new ClickHandlerPortrait(0, this));
            }

            ImageButton followButton = (ImageButton) this.findChildView(ids.btnPortraitFollow);
            if (followButton != null) {
                followButton.setOnClickListener(new ClickHandlerPortrait(5, this));
            }

            if (this.isHlsStream()) {
                ImageView liveIcon = (ImageView) this.findChildView(ids.ivLive);
                if (liveIcon != null) {
                    liveIcon.setImageResource(com.nortano.android.R.drawable.ic_live_rainbow);
                }
                TextView viewers = (TextView) this.findChildView(ids.tvViewers);
                if (viewers != null) {
                    ViewExtensionsKt.show(viewers);
                }
            } else {
                ImageView liveIcon = (ImageView) this.findChildView(ids.ivLive);
                if (liveIcon != null) {
                    liveIcon.setImageDrawable(ViewExtensionsKt.tintDrawable(ContextCompat.getDrawable(this.requireContext(), com.nortano.android.R.drawable.ic_clips), ColorPalette.clipIconTint));
                }
                TextView viewers = (TextView) this.findChildView(ids.tvViewers);
                if (viewers != null) {
                    ViewExtensionsKt.hide(viewers);
                }
            }

            Button finishShare = (MaterialButton) this.findChildView(ids.btnFinishShare);
            if (finishShare != null) {
                finishShare.setOnClickListener(new ClickHandlerPortrait(6, this));
            }

            Button watchMoreClips = (MaterialButton) this.findChildView(ids.btnWatchMoreClips);
            if (watchMoreClips != null) {
                watchMoreClips.setOnClickListener(new ClickHandlerPortrait(7, this));
            }
        }

        // post queues the work on the view's message queue, so it runs after onViewCreated has
        // returned.
        View videoInfo = this.findChildView(ids.videoPlayerInfo);
        if (videoInfo != null) {
            videoInfo.post(new PostRunnable(0, this));
        }

        ViewGroup bottomPanel = (ConstraintLayout) this.findChildView(ids.landscapeBottomPanel);
        if (bottomPanel != null) {
            bottomPanel.post(new PostRunnable(1, this));
        }
    }

    @Override
    public void enterPipMode() {
        // Hides the controller in both the control view and the player view, sets the message
        // toggle to its off icon, and hides chat, tabs and pager. showChatTabs restores only the
        // tabs and pager.
        PlayerControlView controlView = (PlayerControlView) this.findChildView(ids.playerControlView);
        if (controlView != null) {
            controlView.hide();
        }

        ImageView messageToggle = (ImageView) this.findChildView(ids.ivMessageToggle);
        if (messageToggle != null) {
            messageToggle.setImageResource(com.nortano.android.R.drawable.ic_message_off);
        }

        LinearLayout chatContainer = (LinearLayout) this.findChildView(ids.llChatContainer);
        if (chatContainer != null) {
            ViewExtensionsKt.hide(chatContainer);
        }

        PlayerView playerView = (PlayerView) this.findChildView(ids.vdPlayer);
        if (playerView != null) {
            playerView.hideController();
        }

        TabLayout tabLayout = (TabLayout) this.findChildView(ids.tabLayout);
        if (tabLayout != null) {
            ViewExtensionsKt.hide(tabLayout);
        }

        ViewPager2 viewPager = (ViewPager2) this.findChildView(ids.viewPager);
        if (viewPager != null) {
            ViewExtensionsKt.hide(viewPager);
        }
    }

    @Override
    public void showChatTabs() {
        TabLayout tabLayout = (TabLayout) this.findChildView(ids.tabLayout);
        if (tabLayout != null) {
            ViewExtensionsKt.show(tabLayout);
        }

        ViewPager2 viewPager = (ViewPager2) this.findChildView(ids.viewPager);
        if (viewPager != null) {
            ViewExtensionsKt.show(viewPager);
        }
    }

    /**
     * These player callbacks are forwarded unchanged to Player.Listener's defaults.
     */
    @Override
    @Deprecated
    public void onTimelineChanged(Timeline timeline,
                                  @Nullable Object manifest,
                                  int reason) {
        Player.Listener.super.onTimelineChanged(timeline, manifest, reason);
    }

    @Override
    public void onTimelineChanged(Timeline timeline, int reason) {
        Player.Listener.super.onTimelineChanged(timeline, reason);
    }

    @Override
    public void onTracksChanged(TrackGroupArray trackGroups,
                                TrackSelectionArray trackSelections) {
        Player.Listener.super.onTracksChanged(trackGroups, trackSelections);
    }

    @Override
    public void onIsLoadingChanged(boolean isLoading) {
        Player.Listener.super.onIsLoadingChanged(isLoading);
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        // Idle and ended switch to the finished layout. Buffering hides the finished panels and
        // turns on the buffering display. Ready sets streamPlaying, shows the player and hides the
        // overlay. Any other value only runs the track scan below.
        switch (playbackState) {
            case Player.STATE_IDLE:
                this.resetPlayerViews();
                break;
            case Player.STATE_BUFFERING: {
                LinearLayout streamFinished = (LinearLayout) this.findChildView(ids.llStreamFinished);
                if (streamFinished != null) {
                    ViewExtensionsKt.hide(streamFinished);
                }

                LinearLayout landscapeStreamFinished = (LinearLayout) this.findChildView(ids.llLandscapeStreamFinished);
                if (landscapeStreamFinished != null) {
                    ViewExtensionsKt.hide(landscapeStreamFinished);
                }

                PlayerView playerView = (PlayerView) this.findChildView(ids.vdPlayer);
                if (playerView != null) {
                    // SHOW_BUFFERING_WHEN_PLAYING shows the spinner only while playback is
                    // requested.
                    playerView.setShowBuffering(PlayerView.SHOW_BUFFERING_WHEN_PLAYING);
                }
                break;
            }
            case Player.STATE_READY: {
                // isStreamPlaying reports this flag, and resetPlayerViews clears it on idle or
                // ended.
                this.streamPlaying = true;
                LinearLayout streamFinished = (LinearLayout) this.findChildView(ids.llStreamFinished);
                if (streamFinished != null) {
                    ViewExtensionsKt.hide(streamFinished);
                }

                LinearLayout landscapeStreamFinished = (LinearLayout) this.findChildView(ids.llLandscapeStreamFinished);
                if (landscapeStreamFinished != null) {
                    ViewExtensionsKt.hide(landscapeStreamFinished);
                }

                PlayerView playerView = (PlayerView) this.findChildView(ids.vdPlayer);
                if (playerView != null) {
                    ViewExtensionsKt.show(playerView);
                }

                FrameLayout overlay = (FrameLayout) this.findChildView(ids.overlay);
                if (overlay != null) {
                    ViewExtensionsKt.hide(overlay);
                }

                LottieAnimationView animationView = (LottieAnimationView) this.findChildView(ids.animationView);
                if (animationView != null) {
                    // Only detaches animation listeners. The animation view is hidden in
                    // resetPlayerViews.
                    animationView.removeAllUpdateListeners();
                }
                break;
            }
            case Player.STATE_ENDED:
                this.resetPlayerViews();
                break;
            default:
                break;
        }

        // This returns null until the selector has mapped tracks for the current media, so early
        // callbacks skip the quality work. Otherwise the scan runs on every state change, not only
        // on ready.
        MappingTrackSelector.MappedTrackInfo tracks = this.getTrackParams().getCurrentMappedTrackInfo();
        if (tracks != null) {
            // The loop checks renderers 0 through rendererCount - 1. If none matches, trackGroups
            // keeps its earlier value. If it was never set, getTrackGroupArray below throws out of
            // this callback.
            int lastRenderer = tracks.getRendererCount() - 1;
            int i = 0;
            // find the first video renderer
            while (i <= lastRenderer) {
                if (tracks.getRendererType(i) != C.TRACK_TYPE_VIDEO) {
                    i++;
                    continue;
                }
                this.trackIndex = i;
                this.trackGroups = tracks.getTrackGroups(i);
                this.getTrackGroupArray();
                break;
            }

            // Only group 0 of the video renderer is listed. Its format indices are the values
            // later used as the override index in saveTrackSelection.
            TrackGroup videoGroup = this.getTrackGroupArray().get(0);
            int formatCount = videoGroup.length;

            // only offer qualities up to the event's maximum
            for (int formatIndex = 0; formatIndex < formatCount; ++formatIndex) {
                Format format = videoGroup.getFormat(formatIndex);
                int width = format.width;
                int height = format.height;
                LiveEvent info = this.getPlayerViewModel().getStreamerInfo();
                // Example: heights 360, 720 and 1080 with maxQuality 720 store labels 0 to 360p
                // and 1 to 720p, and heights 360 to its width and 720 to its width. With no event
                // info the limit is 0, so formats with a positive height are left out.
                if (height <= (info != null ? info.maxQuality : 0)) {
                    qualityLabels.put(formatIndex, height + "p");
                    heightToBitrate.put(height, width);
                }
            }

            // The TreeMap copy sorts by key, so Auto at -1 comes first, followed by the format
            // indices in ascending order.
            qualityLabels.put(-1, "Auto");

            StreamingSharedViewModel viewModel = this.getPlayerViewModel();
            HashMap<Integer, String> labels = this.qualityLabels;
            viewModel.qualityOptions = new TreeMap<>(labels);

            // Re-applies the stored choice, so a new player or a new track list keeps the quality
            // the user picked.
            Integer pageNumber = this.getPlayerViewModel().pageNumber.getValue();
            if (pageNumber != null) {
                saveTrackSelection(pageNumber);
            }
        }
    }

    @Override
    public boolean isStreamPlaying() {
        return this.streamPlaying;
    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {
        Player.Listener.super.onRepeatModeChanged(repeatMode);
    }

    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
        Player.Listener.super.onShuffleModeEnabledChanged(shuffleModeEnabled);
    }

    @Override
    public void onPlaybackSuppressionReasonChanged(int reason) {
        Player.Listener.super.onPlaybackSuppressionReasonChanged(reason);
    }

    @Override
    public void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {
        Player.Listener.super.onSkipSilenceEnabledChanged(skipSilenceEnabled);
    }

    @Override
    public void onPositionDiscontinuity(int reason) {
        Player.Listener.super.onPositionDiscontinuity(reason);
    }

    @Override
    public void onVideoSizeChanged(VideoSize videoSize) {
        Player.Listener.super.onVideoSizeChanged(videoSize);
    }

    @Override
    public void onRenderedFirstFrame() {
        Player.Listener.super.onRenderedFirstFrame();
    }

    @Override
    public void onPlayerError(ExoPlaybackException error) {
        Player.Listener.super.onPlayerError(error);
    }

    public final void setupPlayer() {
        // Shows again the header icons that resetPlayerViews hides.
        ImageView liveIcon = (ImageView) this.findChildView(ids.ivLive);
        if (liveIcon != null) {
            ViewExtensionsKt.show(liveIcon);
        }

        ImageView settings = (ImageView) this.findChildView(ids.ivSetting);
        if (settings != null) {
            ViewExtensionsKt.show(settings);
        }

        ImageView rotateScreen = (ImageView) this.findChildView(ids.ivRotateScreen);
        if (rotateScreen != null) {
            ViewExtensionsKt.show(rotateScreen);
        }

        ImageView share = (ImageView) this.findChildView(ids.ivShare);
        if (share != null) {
            ViewExtensionsKt.show(share);
        }

        ImageView landscapeLive = (ImageView) this.findChildView(ids.ivLandscapeLive);
        if (landscapeLive != null) {
            ViewExtensionsKt.show(landscapeLive);
        }

        ImageView landscapeSetting = (ImageView) this.findChildView(ids.ivLandscapeSetting);
        if (landscapeSetting != null) {
            ViewExtensionsKt.show(landscapeSetting);
        }

        ImageView landscapeRotateScreen = (ImageView) this.findChildView(ids.ivLandscapeRotateScreen);
        if (landscapeRotateScreen != null) {
            ViewExtensionsKt.show(landscapeRotateScreen);
        }

        ImageView landscapeShare = (ImageView) this.findChildView(ids.ivLandscapeShare);
        if (landscapeShare != null) {
            ViewExtensionsKt.show(landscapeShare);
        }

        // The user agent comes from the app name. One data source factory serves both kinds of
        // source.
        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(
                this.requireContext(),
                Util.getUserAgent(this.requireContext(), DimensionUtils.getString(com.nortano.android.R.string.app_name)));

        LiveEvent event = this.getPlayerViewModel().getStreamerInfo();
        Clip clip;
        String clipUrl;
        if (event != null && (clip = event.clip) != null) {
            clipUrl = clip.playbackUrl;
        } else {
            clipUrl = null;
        }
        if (clipUrl == null) {
            clipUrl = "";
        }

        // A blank clip URL is sent as a non-fatal report keyed by event and streamer ids, and a
        // missing streamer id is sent as an empty string. The method then goes on and still builds
        // a source.
        if (StringsKt.isBlank(clipUrl)) {
            ChatViewModel chat = this.getChatViewModel();
            String eventId = chat.eventId;
            String streamerId = chat.streamerId;

            try {
                CrashReporter.getInstance().setCustomKey("event_id", eventId);
                CrashReporter.getInstance().setCustomKey("streamer_id", streamerId != null ? streamerId : "");

                throw new Exception("Clip playback URL is not valid or null");
            } catch (Exception e) {
                CrashReporter.getInstance().recordException(e);
            }
        }

        MediaSource source;

        // Live events play streamingUrl as HLS. Everything else plays the clip URL as a
        // progressive file.
        if (this.isHlsStream()) {
            HlsMediaSource.Factory factory = new HlsMediaSource.Factory(dataSourceFactory);
            String url = this.streamingUrl;
            // streamingUrl is null only if onCreate has not run, and in that case this throws.
            if (url == null) {
                Intrinsics.throwUninitializedPropertyAccessException("streamingUrl");
                throw null;
            }

            Uri uri = Uri.parse(url);
            source = factory.createMediaSource(MediaItem.fromUri(uri));
        } else {
            DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
            DefaultLoadErrorHandlingPolicy loadErrorPolicy = new DefaultLoadErrorHandlingPolicy();
            Uri uri = Uri.parse(clipUrl);
            // The player checks whether to keep loading after every 1048576 bytes, which is 1 MiB.
            source = new ProgressiveMediaSource.Factory(dataSourceFactory, extractorsFactory).setLoadErrorHandlingPolicy(loadErrorPolicy)
                    .setContinueLoadingCheckIntervalBytes(1048576).createMediaSource(MediaItem.fromUri(uri));
        }

        Context context = this.requireContext();
        DefaultRenderersFactory renderersFactory = new DefaultRenderersFactory(context);
        DefaultTrackSelector.Parameters defaults = DefaultTrackSelector.Parameters.getDefaults(context);
        new AtomicReference<>(defaults);
        DefaultLoadControl loadControl = new DefaultLoadControl();
        DefaultBandwidthMeter bandwidthMeter = DefaultBandwidthMeter.getSingletonInstance(context);
        Looper currentLooper = Looper.myLooper();
        // Uses the main looper when the calling thread has none. Player callbacks arrive on this
        // looper.
        Looper looper = currentLooper == null ? Looper.getMainLooper() : currentLooper;
        AnalyticsCollector analyticsCollector = new AnalyticsCollector(Clock.DEFAULT);
        Clock clock = Clock.DEFAULT;
        // The fragment's shared selector, so quality overrides set for an earlier player still
        // apply.
        DefaultTrackSelector trackParams = this.getTrackParams();
        Assertions.checkState(true);
        Assertions.checkState(true);
        this.player = new SimpleExoPlayer.Builder(
                context,
                renderersFactory,
                trackParams,
                new DefaultMediaSourceFactory(context),
                loadControl,
                bandwidthMeter,
                analyticsCollector)
                .setClock(clock)
                .setLooper(looper).build();

        PlayerControlView controlView = (PlayerControlView) this.findChildView(ids.playerControlView);
        if (controlView != null) {
            controlView.setPlayer(this.player);
        }

        SimpleExoPlayer currentPlayer = this.player;
        if (currentPlayer != null) {
            // Registers this fragment for the state callbacks that drive the layout and the
            // quality list.
            currentPlayer.addListener(this);
        }

        currentPlayer = this.player;
        if (currentPlayer != null) {
            // Resets the position but keeps state, and playback then starts as soon as the player
            // is ready.
            currentPlayer.prepare(source, true, false);
        }

        currentPlayer = this.player;
        if (currentPlayer != null) {
            currentPlayer.setPlayWhenReady(true);
        }

        PlayerView playerView = (PlayerView) this.findChildView(ids.vdPlayer);
        if (playerView != null) {
            playerView.setPlayer(this.player);
            playerView.setControllerVisibilityListener(new PlayerControlView.VisibilityListener() {
                @Override
                public final void onVisibilityChange(int visibility) {
                    // Every visibility change applies immersive mode again.
                    DisplayUtil.setImmersiveMode(StreamFragment.this.requireActivity(), true);

                    if (visibility == View.VISIBLE) {
                        View videoInfo = StreamFragment.this.findChildView(ids.videoPlayerInfo);
                        if (videoInfo != null) {
                            // expand the video info panel to its measured height
                            int targetHeight = StreamFragment.this.videoInfoHeight;
                            int height = videoInfo.getHeight();
                            // 0 is View.VISIBLE. The panel grows from its current height, for
                            // example 0 after a collapse, to videoInfoHeight over 250 ms.
                            videoInfo.setVisibility(0);
                            ValueAnimator animator = ValueAnimator.ofInt(height, targetHeight);
                            animator.addUpdateListener(new ExpandUpdateListener(videoInfo));
                            animator.setInterpolator(new DecelerateInterpolator());
                            animator.setDuration(250L);
                            animator.start();
                        }
                    } else {
                        View videoInfo = StreamFragment.this.findChildView(ids.videoPlayerInfo);
                        if (videoInfo != null) {
                            // collapse the video info panel
                            ValueAnimator animator = ValueAnimator.ofInt(videoInfo.getHeight(), 0);
                            animator.setInterpolator(new DecelerateInterpolator());
                            animator.addUpdateListener(new CollapseUpdateListener(videoInfo));
                            animator.setInterpolator(new DecelerateInterpolator());
                            animator.setDuration(200L);
                            animator.start();
                        }
                    }
                }
            });

            // Touch handlers are set only in landscape. Tapping the player in fullscreen brings
            // back the controls and bottom panel, and tapping the controls hides them.
            if (this.isLandscape()) {
                playerView.setOnTouchListener(new TouchListener(0, this));

                FrameLayout controls = (PlayerControlView) this.findChildView(ids.playerControlView);
                if (controls != null) {
                    controls.setOnTouchListener(new TouchListener(1, this));
                }
            }
        }
    }

    /**
     * True only for a live event; missing event info counts as a clip. It uses the same test as
     * onCreate.
     */
    public final boolean isHlsStream() {
        LiveEvent event = this.getPlayerViewModel().getStreamerInfo();
        return event != null && event.isLive;
    }

    @Override
    public void onStart() {
        super.onStart();
        // On API 24 and up the player lives from onStart to onStop. Below that it lives from
        // onResume to onPause, and each start builds a fresh player after the previous one was
        // released.
        if (Util.SDK_INT >= 24) {
            this.setupPlayer();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // On API 24 and up this also builds a player when none exists at resume.
        if (Util.SDK_INT < 24 || player == null) {
            this.setupPlayer();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (Util.SDK_INT < 24) {
            SimpleExoPlayer currentPlayer = this.player;
            if (currentPlayer != null) {
                // The field is set to null after release so the next onResume builds a player
                // again.
                currentPlayer.release();
                this.player = null;
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (Util.SDK_INT >= 24) {
            SimpleExoPlayer currentPlayer = this.player;
            if (currentPlayer != null) {
                currentPlayer.release();
                this.player = null;
            }
        }
    }

    /**
     * Switches to the finished layout. It hides the controls, live icons, animation and video
     * info, shows the finished panels and the overlay close button, and clears streamPlaying.
     */
    public final void resetPlayerViews() {
        ImageView liveIcon = (ImageView) this.findChildView(ids.ivLive);
        if (liveIcon != null) {
            ViewExtensionsKt.hide(liveIcon);
        }

        ImageView settings = (ImageView) this.findChildView(ids.ivSetting);
        if (settings != null) {
            ViewExtensionsKt.hide(settings);
        }

        ImageView rotateScreen = (ImageView) this.findChildView(ids.ivRotateScreen);
        if (rotateScreen != null) {
            ViewExtensionsKt.hide(rotateScreen);
        }

        ImageView share = (ImageView) this.findChildView(ids.ivShare);
        if (share != null) {
            ViewExtensionsKt.hide(share);
        }

        ImageView landscapeLive = (ImageView) this.findChildView(ids.ivLandscapeLive);
        if (landscapeLive != null) {
            ViewExtensionsKt.hide(landscapeLive);
        }

        ImageView landscapeSetting = (ImageView) this.findChildView(ids.ivLandscapeSetting);
        if (landscapeSetting != null) {
            ViewExtensionsKt.hide(landscapeSetting);
        }

        ImageView landscapeRotateScreen = (ImageView) this.findChildView(ids.ivLandscapeRotateScreen);
        if (landscapeRotateScreen != null) {
            ViewExtensionsKt.hide(landscapeRotateScreen);
        }

        ImageView landscapeShare = (ImageView) this.findChildView(ids.ivLandscapeShare);
        if (landscapeShare != null) {
            ViewExtensionsKt.hide(landscapeShare);
        }

        LinearLayout streamFinished = (LinearLayout) this.findChildView(ids.llStreamFinished);
        if (streamFinished != null) {
            ViewExtensionsKt.show(streamFinished);
        }

        LinearLayout landscapeStreamFinished = (LinearLayout) this.findChildView(ids.llLandscapeStreamFinished);
        if (landscapeStreamFinished != null) {
            ViewExtensionsKt.show(landscapeStreamFinished);
        }

        LottieAnimationView animationView = (LottieAnimationView) this.findChildView(ids.animationView);
        if (animationView != null) {
            ViewExtensionsKt.hide(animationView);
        }

        View videoInfo = this.findChildView(ids.videoPlayerInfo);
        if (videoInfo != null) {
            ViewExtensionsKt.hide(videoInfo);
        }

        PlayerView playerView = (PlayerView) this.findChildView(ids.vdPlayer);
        if (playerView != null) {
            playerView.hideController();
        }

        ImageView closeChannelOverlay = (ImageView) this.findChildView(ids.ivCloseChannelOverlay);
        if (closeChannelOverlay != null) {
            ViewExtensionsKt.show(closeChannelOverlay);
        }

        this.streamPlaying = false;
    }

    /**
     * Updates the landscape text button and the portrait icon button. The portrait button is made
     * visible in both states.
     */
    public final void updateFollowButton(boolean isFollowed) {
        MaterialButton followButton = (MaterialButton) this.findChildView(ids.btnBottomPanelFollowUnfollow);
        if (followButton != null) {
            if (isFollowed) {
                followButton.setText(DimensionUtils.getString(com.nortano.android.R.string.text_unfollow));
                followButton.setBackgroundColor(ColorPalette.unfollowBackground);
                followButton.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(followButton.getContext(), com.nortano.android.R.drawable.ic_unfollow_user), null, null, null);
            } else {
                followButton.setText(DimensionUtils.getString(com.nortano.android.R.string.text_follow));
                followButton.setBackgroundColor(ColorPalette.followBackground);
                followButton.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(followButton.getContext(), com.nortano.android.R.drawable.ic_follow_user), null, null, null);
            }
        }

        ImageButton portraitFollow = (ImageButton) this.findChildView(ids.btnPortraitFollow);
        if (portraitFollow != null) {
            ViewExtensionsKt.show(portraitFollow);
            if (isFollowed) {
                portraitFollow.setBackground(ContextCompat.getDrawable(this.requireContext(), com.nortano.android.R.drawable.gox_circle_icon_button_black400));
                portraitFollow.setImageResource(com.nortano.android.R.drawable.ic_unfollow_user);
            } else {
                portraitFollow.setBackground(ContextCompat.getDrawable(this.requireContext(), com.nortano.android.R.drawable.gox_circle_icon_button));
                portraitFollow.setImageResource(com.nortano.android.R.drawable.ic_follow_user);
            }
        }
    }

    public boolean isLandscape() {
        return getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    public final StreamingSharedViewModel getPlayerViewModel() {
        return (StreamingSharedViewModel) this.playerViewModel.getValue();
    }

    public final ChatViewModel getChatViewModel() {
        return (ChatViewModel) this.chatViewModel.getValue();
    }

    public DefaultTrackSelector getTrackParams() {
        return (DefaultTrackSelector) this.trackParams.getValue();
    }

    /**
     * Throws if no track scan has found a video renderer yet.
     */
    public TrackGroupArray getTrackGroupArray() {
        TrackGroupArray groups = this.trackGroups;
        if (groups == null) {
            Intrinsics.throwUninitializedPropertyAccessException("trackGroupArray");
            throw null;
        }
        return groups;
    }

    public final void saveTrackSelection(int selection) {
        // Before the first scan there is nothing to override, so the choice is dropped.
        // onPlayerStateChanged applies pageNumber again once tracks are known.
        if (this.trackGroups == null) {
            return;
        }
        try {
            DefaultTrackSelector.Parameters current = this.getTrackParams().getParameters();

            // What the current parameters hold besides the video size and overrides; buildUpon keeps it.
            int preferredTextRoleFlags = current.preferredTextRoleFlags;
            boolean selectUndeterminedTextLanguage = current.selectUndeterminedTextLanguage;
            int disabledTextTrackSelectionFlags = current.disabledTextTrackSelectionFlags;
            int maxVideoFrameRate = current.maxVideoFrameRate;
            int maxVideoBitrate = current.maxVideoBitrate;
            boolean exceedVideoConstraintsIfNecessary = current.exceedVideoConstraintsIfNecessary;
            boolean allowVideoMixedMimeTypeAdaptiveness = current.allowVideoMixedMimeTypeAdaptiveness;
            boolean allowVideoNonSeamlessAdaptiveness = current.allowVideoNonSeamlessAdaptiveness;
            int viewportWidth = current.viewportWidth;
            int viewportHeight = current.viewportHeight;
            boolean viewportOrientationMayChange = current.viewportOrientationMayChange;
            int maxAudioChannelCount = current.maxAudioChannelCount;
            int maxAudioBitrate = current.maxAudioBitrate;
            boolean exceedAudioConstraintsIfNecessary = current.exceedAudioConstraintsIfNecessary;
            boolean allowAudioMixedMimeTypeAdaptiveness = current.allowAudioMixedMimeTypeAdaptiveness;
            boolean allowAudioMixedSampleRateAdaptiveness = current.allowAudioMixedSampleRateAdaptiveness;
            boolean allowAudioMixedChannelCountAdaptiveness = current.allowAudioMixedChannelCountAdaptiveness;
            boolean forceLowestBitrate = current.forceLowestBitrate;
            boolean forceHighestSupportedBitrate = current.forceHighestSupportedBitrate;
            boolean exceedRendererCapabilitiesIfNecessary = current.exceedRendererCapabilitiesIfNecessary;
            // buildUpon copies every current setting. Below, only the override and the maximum
            // video size change.
            DefaultTrackSelector.ParametersBuilder builder = current.buildUpon();

            // highest available height, defaulting to 720
            Iterator<Map.Entry<Integer, Integer>> heightIterator = this.heightToBitrate.entrySet().iterator();
            Map.Entry<Integer, Integer> heightEntry;
            if (!heightIterator.hasNext()) {
                heightEntry = null;
            } else {
                heightEntry = heightIterator.next();
                if (heightIterator.hasNext()) {
                    int maxKey = heightEntry.getKey();
                    do {
                        Map.Entry<Integer, Integer> candidate = heightIterator.next();
                        int key = candidate.getKey();
                        if (maxKey < key) {
                            maxKey = key;
                            heightEntry = candidate;
                        }
                    } while (heightIterator.hasNext());
                }
            }
            Integer maxHeightKey;
            int maxHeight;
            // Example: keys 360, 720 and 1080 give 1080, and an empty map gives 720.
            if (heightEntry != null && (maxHeightKey = heightEntry.getKey()) != null) {
                maxHeight = maxHeightKey;
            } else {
                maxHeight = 720;
            }

            // value stored for the highest height, defaulting to 1280
            Iterator<Map.Entry<Integer, Integer>> widthIterator = this.heightToBitrate.entrySet().iterator();
            Map.Entry<Integer, Integer> widthEntry;
            if (!widthIterator.hasNext()) {
                widthEntry = null;
            } else {
                widthEntry = widthIterator.next();
                if (widthIterator.hasNext()) {
                    int maxKey = widthEntry.getKey();
                    do {
                        Map.Entry<Integer, Integer> candidate = widthIterator.next();
                        int key = candidate.getKey();
                        if (maxKey < key) {
                            maxKey = key;
                            widthEntry = candidate;
                        }
                    } while (widthIterator.hasNext());
                }
            }
            Integer maxWidthValue;
            int maxWidth;
            // Same scan as above but taking the value: {360 to 640, 1080 to 1920} gives 1920, and
            // an empty map gives 1280.
            if (widthEntry != null && (maxWidthValue = widthEntry.getValue()) != null) {
                maxWidth = maxWidthValue;
            } else {
                maxWidth = 1280;
            }

            // -1 removes any override so adaptive selection chooses. Any other value forces that
            // format index of group 0 on the video renderer.
            if (selection == -1) {
                int rendererIndex = this.trackIndex;
                TrackGroupArray groups = this.getTrackGroupArray();
                builder.clearSelectionOverride(rendererIndex, groups);
            } else {
                int rendererIndex = this.trackIndex;
                TrackGroupArray groups = this.getTrackGroupArray();
                // The override pairs group 0, whose formats were listed, with the chosen format index.
                DefaultTrackSelector.SelectionOverride override = new DefaultTrackSelector.SelectionOverride(0, selection);
                builder.setSelectionOverride(rendererIndex, groups, override);
            }

            // Caps selection at the largest listed format. Example: heights 360 and 720 with
            // widths 640 and 1280 give a cap of 1280x720.
            this.getTrackParams().setParameters(builder.setMaxVideoSize(maxWidth, maxHeight));
        } catch (Exception e) {
            // A failure is sent as a non-fatal report, and the selector keeps its previous
            // parameters.
            CrashReporter.getInstance().recordException(e);
        }
    }

    @Override
    public void clearFindViewByIdCache() {
        HashMap cache = this.childViewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    /**
     * Returns null when the fragment has no view. A failed lookup stores null, which counts as a
     * miss, so the next call searches again.
     */
    public View findChildView(int id) {
        if (this.childViewCache == null) {
            this.childViewCache = new HashMap<>();
        }
        View view = (View) this.childViewCache.get(id);
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            this.childViewCache.put(id, view);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The cache is cleared after super so that later calls do not return views from the
        // destroyed layout.
        this.clearFindViewByIdCache();
    }
}
