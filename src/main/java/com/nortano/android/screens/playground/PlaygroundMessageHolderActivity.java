/*
 * Reads a PlaygroundMessage from the launch intent and announces its streamer in an app-local
 * "update_playground" broadcast, then launches PlaygroundMessageDialogCoroutine with this
 * activity.
 */
package com.nortano.android.screens.playground;

import android.content.Intent;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;
import unnamed.BaseActivity;
import unnamed.CoroutineUtils;
import unnamed.PlaygroundMessage;
import unnamed.PlaygroundMessageDialogCoroutine;

public final class PlaygroundMessageHolderActivity extends BaseActivity {

  public PlaygroundMessage playgroundMessage;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Serializable extra = this.getIntent().getSerializableExtra("key_playground_message");
    // An extra that is missing or of another type becomes null, and the empty PlaygroundMessage
    // below is used instead.
    PlaygroundMessage message = (PlaygroundMessage)(extra instanceof PlaygroundMessage ? extra : null);
    this.playgroundMessage = message != null ? message : new PlaygroundMessage();
    // Zero for both animation ids turns off the window transition.
    this.overridePendingTransition(0, 0);
    LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(this);
    Intent intent = new Intent("update_playground");
    PlaygroundMessage current = this.playgroundMessage;
    // Because of the fallback above, this check cannot throw.
    if (current == null) {
      Intrinsics.throwUninitializedPropertyAccessException("playgroundMessage");
    }

    intent.putExtra("key_playground_username", current.streamer);
    // LocalBroadcastManager delivers only to receivers registered in this app's process.
    broadcastManager.sendBroadcast(intent);
    CoroutineUtils.launch(this, null, null, new PlaygroundMessageDialogCoroutine(this, null), 3, null);
  }

}
