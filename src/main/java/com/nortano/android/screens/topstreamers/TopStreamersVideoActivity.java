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

import com.google.android.exoplayer2.ui.PlayerView;
import com.nortano.android.R;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;
import unnamed.AnalyticsCollector;
import unnamed.Assertions;
import unnamed.BaseActivity;
import unnamed.BasePlayer;
import unnamed.Clock;
import unnamed.CoroutineUtils;
import unnamed.DefaultBandwidthMeter;
import unnamed.DefaultDataSourceFactory;
import unnamed.DefaultExtractorsFactory;
import unnamed.DefaultLoadControl;
import unnamed.DefaultLoadErrorHandlingPolicy;
import unnamed.DefaultRenderersFactory;
import unnamed.DefaultTrackSelector;
import unnamed.DimensionUtils;
import unnamed.DrmSessionManager;
import unnamed.ExoMediaCrypto;
import unnamed.ExoPlaybackException;
import unnamed.PlaybackEndedCoroutine;
import unnamed.PlaybackParameters;
import unnamed.Player;
import unnamed.PlayerEventHelper;
import unnamed.ProgressiveMediaSource;
import unnamed.SimpleExoPlayer;
import unnamed.Timeline;
import unnamed.TrackGroupArray;
import unnamed.TrackSelectionArray;
import unnamed.Util;
import unnamed.ViewIds;

/**
 * Plays one progressive video from the "video_player_url" extra over its thumbnail. The player is
 * created and released per lifecycle, split at API 24.
 */
public final class TopStreamersVideoActivity extends BaseActivity implements Player.EventListener {

  public HashMap viewCache;
  public SimpleExoPlayer player;
  public String videoUrl;
  public long playbackPosition;

  public TopStreamersVideoActivity() {
    this.layoutId = R.layout.activity_top_streamers_video;
  }

  public static final void callSuperOnBackPressed(TopStreamersVideoActivity activity) {
    activity.superOnBackPressed();
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    RequestManager requestManager = Glide.with(this);
    Intent thumbnailIntent = this.getIntent();
    // Glide receives null when the intent or the thumbnail extra is missing.
    requestManager.load(thumbnailIntent != null ? thumbnailIntent.getStringExtra("thumbnail_url") : null).into((ImageView)this.findCachedViewById(ViewIds.ivMain));
    Intent intent = this.getIntent();
    String url;
    if (intent != null) {
      url = intent.getStringExtra("video_player_url");
    } else {
      url = null;
    }

    // A missing URL is stored as an empty string, so videoUrl is always set once onCreate has run.
    if (url == null) {
      url = "";
    }

    this.videoUrl = url;
    // This restores the position saved in onSaveInstanceState. On a fresh start it stays 0.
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

  public final void initializePlayer() {
    DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(this, Util.getUserAgent(this, DimensionUtils.getString(R.string.app_name)));
    DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
    DrmSessionManager<ExoMediaCrypto> drmSessionManager = DrmSessionManager.DUMMY;
    DefaultLoadErrorHandlingPolicy loadErrorHandlingPolicy = new DefaultLoadErrorHandlingPolicy();
    String url = this.videoUrl;
    if (url == null) {
      Intrinsics.throwUninitializedPropertyAccessException("videoUrl");
    }

    Uri uri = Uri.parse(url);
    // 1048576 is 1024 × 1024.
    ProgressiveMediaSource mediaSource = new ProgressiveMediaSource(uri, dataSourceFactory, extractorsFactory, drmSessionManager, loadErrorHandlingPolicy, null, 1048576, null);
    Intrinsics.checkNotNullExpressionValue(mediaSource, "ProgressiveMediaSource.F\u2026urce(Uri.parse(videoUrl))");
    DefaultRenderersFactory renderersFactory = new DefaultRenderersFactory(this);
    DefaultTrackSelector trackSelector = new DefaultTrackSelector(this);
    DefaultLoadControl loadControl = new DefaultLoadControl();
    DefaultBandwidthMeter bandwidthMeter = DefaultBandwidthMeter.getSingletonInstance(this);
    Looper currentLooper = Looper.myLooper();
    // On a thread without a looper, the main looper is used, so player events arrive on the main
    // thread.
    Looper looper = currentLooper == null ? Looper.getMainLooper() : currentLooper;
    AnalyticsCollector analyticsCollector = new AnalyticsCollector(Clock.DEFAULT);
    Clock clock = Clock.DEFAULT;
    // the player may only be built once
    Assertions.checkState(true);
    SimpleExoPlayer newPlayer = new SimpleExoPlayer(this, renderersFactory, trackSelector, loadControl, bandwidthMeter, analyticsCollector, clock, looper);
    this.player = newPlayer;
    // registers this activity as a listener for player events
    newPlayer.verifyApplicationThread();
    // addIfAbsent keeps this activity from being added twice to the same player. Each newly built
    // player gets its own registration.
    newPlayer.player.listeners.addIfAbsent(new BasePlayer.ListenerHolder(this));
    SimpleExoPlayer current = this.player;
    if (current != null) {
      // prepare resets the position, so the seek to the restored position must come after it, not
      // before.
      current.prepare(mediaSource, true, false);
    }

    current = this.player;
    if (current != null) {
      long position = this.playbackPosition;
      // Zero means no position was saved, so the inner player's own value is used instead.
      if (position == 0L) {
        current.verifyApplicationThread();
        position = current.player.w();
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
    // From API 24 the activity can be visible without being resumed (multi-window), so playback
    // spans onStart to onStop. Below 24 it spans onResume to onPause.
    if (Util.SDK_INT >= 24) {
      this.initializePlayer();
    }

  }

  @Override
  public void onResume() {
    super.onResume();
    // The null check keeps API 24+ from building a second player when onStart already made one.
    if (Util.SDK_INT < 24 || this.player == null) {
      this.initializePlayer();
    }

  }

  @Override
  public void onPause() {
    super.onPause();
    if (Util.SDK_INT < 24) {
      SimpleExoPlayer current = this.player;
      if (current != null) {
        // The position is read before release because the player is released and dropped just
        // below.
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
    // This stores the position captured at the last release, or the restored value if no release
    // has happened yet.
    outState.putLong("playback_position", this.playbackPosition);
  }

  @Override
  public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
    // In Player's state constants, 2 is buffering, 3 is ready and 4 is ended. Reaching the end
    // closes the screen.
    switch(playbackState) {
      case 2:
        ((PlayerView)this.findCachedViewById(ViewIds.vdPlayer)).setShowBuffering(1);
        break;
      case 3:
        CoroutineUtils.launch(this, Dispatchers.getMain(), null, new PlaybackEndedCoroutine(this, null), 2, null);
        break;
      case 4:
        super.onBackPressed();
    }

  }

  /**
   * This cache is never cleared because views live as long as the activity. Null results are
   * stored but looked up again on the next call.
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
   * The remaining listener callbacks only forward to PlayerEventHelper.
   */
  @Override
  public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
    PlayerEventHelper.onPlaybackParametersChanged(this, playbackParameters);
  }

  @Override
  public void D(boolean value) {
    PlayerEventHelper.a(this, value);
  }

  @Override
  public void onSeekProcessed() {
    PlayerEventHelper.onSeekProcessed(this);
  }

  @Override
  public void e(int value) {
    PlayerEventHelper.d(this, value);
  }

  @Override
  public void g(boolean value) {
    PlayerEventHelper.b(this, value);
  }

  @Override
  public void h(int value) {
    PlayerEventHelper.f(this, value);
  }

  @Override
  @Deprecated
  public void onTimelineChanged(Timeline timeline, @Nullable Object manifest, int reason) {
    PlayerEventHelper.onTimelineChanged(this, timeline, manifest, reason);
  }

  @Override
  public void m(int value) {
    PlayerEventHelper.g(this, value);
  }

  @Override
  public void onPlayerError(ExoPlaybackException error) {
    PlayerEventHelper.onPlayerError(this, error);
  }

  @Override
  public void onTimelineChanged(Timeline timeline, int reason) {
    PlayerEventHelper.onTimelineChanged(this, timeline, reason);
  }

  @Override
  public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
    PlayerEventHelper.onTracksChanged(this, trackGroups, trackSelections);
  }

  @Override
  public void y(boolean value) {
    PlayerEventHelper.i(this, value);
  }

  private void superOnBackPressed() {
    super.onBackPressed();
  }
}
