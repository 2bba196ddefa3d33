/*
 * Plays one video from the launch intent with ExoPlayer and loads a thumbnail into ivMain with
 * Glide. onCreate only reads the URL and any saved position. The player is built in
 * initializePlayer and released again: from API 24 the player lives between onStart and onStop,
 * and below that between onResume and onPause. Each release stores the position in
 * playbackPosition, which the next build seeks to and onSaveInstanceState persists. As the
 * player's listener, the activity reacts to buffering, ready and ended states.
 */
package com.nortano.android.screens.topstreamers;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.analytics.AnalyticsCollector;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.Clock;
import com.google.android.exoplayer2.util.Util;
import com.nortano.android.R;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;
import unnamed.BaseActivity;
import unnamed.CoroutineUtils;
import unnamed.DimensionUtils;
import unnamed.PlaybackEndedCoroutine;
import unnamed.ViewIds;

public final class TopStreamersVideoActivity extends BaseActivity implements Player.EventListener {

  /**
   * Id-to-View cache, filled lazily by findCachedViewById.
   */
  public HashMap viewCache;
  /**
   * Non-null only between initializePlayer and the matching release in onPause or onStop.
   */
  public SimpleExoPlayer player;
  public String videoUrl;
  /**
   * Held in milliseconds, as ExoPlayer reports positions; zero is treated as no saved position.
   */
  public long playbackPosition;

  public TopStreamersVideoActivity() {
    this.layoutId = R.layout.activity_top_streamers_video;
  }

  /**
   * Static bridge so the back button's anonymous listener can run the superclass onBackPressed
   * through the private helper at the end of the class.
   */
  public static final void callSuperOnBackPressed(TopStreamersVideoActivity activity) {
    activity.superOnBackPressed();
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    RequestManager requestManager = Glide.with(this);
    Intent thumbnailIntent = this.getIntent();
    requestManager.load(thumbnailIntent != null ? thumbnailIntent.getStringExtra("thumbnail_url") : null).into((ImageView)this.findCachedViewById(ViewIds.ivMain));
    Intent intent = this.getIntent();
    String url;
    if (intent != null) {
      url = intent.getStringExtra("video_player_url");
    } else {
      url = null;
    }

    // A missing extra becomes an empty string, so initializePlayer's uninitialized-property check
    // does not fire and an empty Uri is parsed instead.
    if (url == null) {
      url = "";
    }

    this.videoUrl = url;
    // Only a recreated activity has a saved position; a fresh start keeps zero.
    if (savedInstanceState != null) {
      this.playbackPosition = savedInstanceState.getLong("playback_position");
    }

  }

  @Override
  public void applyEnterTransition() {
    this.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_down);
  }

  @Override
  public void applyExitTransition() {
    this.overridePendingTransition(R.anim.slide_in_down, R.anim.slide_out_up);
  }

  /**
   * Must run after onCreate has set videoUrl. Builds a progressive single-file source and a player
   * with default components on the calling thread's looper, then prepares, seeks, starts playback
   * and binds the player to the PlayerView.
   */
  public final void initializePlayer() {
    DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(this, Util.getUserAgent(this, DimensionUtils.getString(R.string.app_name)));
    DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
    DefaultLoadErrorHandlingPolicy loadErrorHandlingPolicy = new DefaultLoadErrorHandlingPolicy();
    String url = this.videoUrl;
    if (url == null) {
      Intrinsics.throwUninitializedPropertyAccessException("videoUrl");
    }

    Uri uri = Uri.parse(url);
    // The source checks whether to keep loading after every 1048576 bytes, which is 1 MiB.
    ProgressiveMediaSource mediaSource = new ProgressiveMediaSource.Factory(dataSourceFactory, extractorsFactory).setLoadErrorHandlingPolicy(loadErrorHandlingPolicy).setContinueLoadingCheckIntervalBytes(1048576).createMediaSource(MediaItem.fromUri(uri));
    Intrinsics.checkNotNullExpressionValue(mediaSource, "ProgressiveMediaSource.F\u2026urce(Uri.parse(videoUrl))");
    DefaultRenderersFactory renderersFactory = new DefaultRenderersFactory(this);
    DefaultTrackSelector trackSelector = new DefaultTrackSelector(this);
    DefaultLoadControl loadControl = new DefaultLoadControl();
    DefaultBandwidthMeter bandwidthMeter = DefaultBandwidthMeter.getSingletonInstance(this);
    Looper currentLooper = Looper.myLooper();
    // Lifecycle callbacks run on the main thread, whose looper is current, so the fallback only
    // matters for a thread without a looper.
    Looper looper = currentLooper == null ? Looper.getMainLooper() : currentLooper;
    AnalyticsCollector analyticsCollector = new AnalyticsCollector(Clock.DEFAULT);
    Clock clock = Clock.DEFAULT;
    // the player may only be built once
    Assertions.checkState(true);
    SimpleExoPlayer newPlayer = new SimpleExoPlayer.Builder(this, renderersFactory, trackSelector, new DefaultMediaSourceFactory(this), loadControl, bandwidthMeter, analyticsCollector).setClock(clock).setLooper(looper).build();
    this.player = newPlayer;
    // registers this activity as a listener for player events
    // addIfAbsent keeps this activity from being added twice to the same player. Each newly built
    // player gets its own registration.
    newPlayer.addListener(this);
    SimpleExoPlayer current = this.player;
    if (current != null) {
      // resetPosition is true and resetState is false; the seek below then decides where playback
      // starts.
      current.prepare(mediaSource, true, false);
    }

    current = this.player;
    if (current != null) {
      long position = this.playbackPosition;
      // Example: a restored 42000 ms seeks to 42000 in the current window, while 0 keeps the
      // position the player already reports after prepare.
      if (position == 0L) {
        position = current.getCurrentPosition();
      }

      current.seekTo(current.getCurrentWindowIndex(), position);
    }

    current = this.player;
    if (current != null) {
      current.setPlayWhenReady(true);
    }

    PlayerView playerView = (PlayerView)this.findCachedViewById(ViewIds.vdPlayer);
    Intrinsics.checkNotNullExpressionValue(playerView, "vdPlayer");
    playerView.setPlayer(this.player);
    ImageView backButton = (ImageView)this.findCachedViewById(ViewIds.ivBackButton);
    // The back button may be absent from the layout, in which case no listener is set.
    if (backButton != null) {
      backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
              TopStreamersVideoActivity.callSuperOnBackPressed(TopStreamersVideoActivity.this);
            }
          });
    }
  }

  @Override
  public void onStart() {
    super.onStart();
    // From API 24 an activity can be visible while paused in multi-window mode, so the player
    // lives from onStart to onStop there; older versions use onResume and onPause.
    if (Util.SDK_INT >= 24) {
      this.initializePlayer();
    }

  }

  @Override
  public void onResume() {
    super.onResume();
    // On API 24 and up, the player built in onStart is kept, and a new one is built only if none
    // exists.
    if (Util.SDK_INT < 24 || this.player == null) {
      this.initializePlayer();
    }

  }

  @Override
  public void onPause() {
    super.onPause();
    if (Util.SDK_INT < 24) {
      // The position is read before release, and the field is set to null afterwards so onResume
      // rebuilds and onSaveInstanceState falls back to the stored value.
      SimpleExoPlayer current = this.player;
      if (current != null) {
        this.playbackPosition = current.getCurrentPosition();
      }

      current = this.player;
      if (current != null) {
        current.release();
        this.player = null;
      }
    }

  }

  @Override
  public void onStop() {
    super.onStop();
    // The same capture-and-release as onPause, for API 24 and up.
    if (Util.SDK_INT >= 24) {
      SimpleExoPlayer current = this.player;
      if (current != null) {
        this.playbackPosition = current.getCurrentPosition();
      }

      current = this.player;
      if (current != null) {
        current.release();
        this.player = null;
      }
    }

  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    Intrinsics.checkNotNullParameter(outState, "outState");
    super.onSaveInstanceState(outState);
    // This stores the live player's position, or the one captured at the last release (or the
    // restored value) when no player exists.
    SimpleExoPlayer current = this.player;
    outState.putLong("playback_position", current != null ? current.getCurrentPosition() : this.playbackPosition);
  }

  @Override
  public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
    // ExoPlayer states: 2 is buffering, 3 is ready and 4 is ended. State 1, idle, is ignored, and
    // ended goes back through the superclass onBackPressed.
    switch(playbackState) {
      case 2:
        ((PlayerView)this.findCachedViewById(ViewIds.vdPlayer)).setShowBuffering(1);
        break;
      // PlaybackEndedCoroutine is launched each time the player reaches the ready state, which can
      // happen more than once, for example after a seek.
      case 3:
        CoroutineUtils.launch(this, Dispatchers.getMain(), null, new PlaybackEndedCoroutine(this, null), 2, null);
        break;
      case 4:
        super.onBackPressed();
    }

  }

  /**
   * Searches the activity's whole window; a null result is stored but counts as a miss, so it is
   * searched again next time.
   */
  public View findCachedViewById(int id) {
    if (this.viewCache == null) {
      this.viewCache = new HashMap();
    }

    View cached = (View)this.viewCache.get(id);
    if (cached == null) {
      View found = this.findViewById(id);
      this.viewCache.put(id, found);
      cached = found;
    }

    return cached;
  }

  /**
   * The remaining listener callbacks only forward to Player.EventListener's defaults.
   */
  @Override
  public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
    Player.EventListener.super.onPlaybackParametersChanged(playbackParameters);
  }

  @Override
  public void onIsPlayingChanged(boolean value) {
    Player.EventListener.super.onIsPlayingChanged(value);
  }

  @Override
  public void onSeekProcessed() {
    Player.EventListener.super.onSeekProcessed();
  }

  @Override
  public void onPlaybackSuppressionReasonChanged(int value) {
    Player.EventListener.super.onPlaybackSuppressionReasonChanged(value);
  }

  @Override
  public void onLoadingChanged(boolean value) {
    Player.EventListener.super.onLoadingChanged(value);
  }

  @Override
  public void onPositionDiscontinuity(int value) {
    Player.EventListener.super.onPositionDiscontinuity(value);
  }

  @Override
  @Deprecated
  public void onTimelineChanged(Timeline timeline, @Nullable Object manifest, int reason) {
    Player.EventListener.super.onTimelineChanged(timeline, manifest, reason);
  }

  @Override
  public void onRepeatModeChanged(int value) {
    Player.EventListener.super.onRepeatModeChanged(value);
  }

  @Override
  public void onPlayerError(ExoPlaybackException error) {
    Player.EventListener.super.onPlayerError(error);
  }

  @Override
  public void onTimelineChanged(Timeline timeline, int reason) {
    Player.EventListener.super.onTimelineChanged(timeline, reason);
  }

  @Override
  public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
    Player.EventListener.super.onTracksChanged(trackGroups, trackSelections);
  }

  @Override
  public void onShuffleModeEnabledChanged(boolean value) {
    Player.EventListener.super.onShuffleModeEnabledChanged(value);
  }

  /**
   * Its only caller is callSuperOnBackPressed.
   */
  private void superOnBackPressed() {
    super.onBackPressed();
  }
}
