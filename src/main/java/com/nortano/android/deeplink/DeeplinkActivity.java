/*
 * Trampoline activity for deep links. It hands itself to a DeeplinkDispatcher backed by
 * DeeplinkModuleLoader and then finishes at once, so it never stays on screen.
 */
package com.nortano.android.deeplink;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.airbnb.deeplinkdispatch.DeepLinkHandler;

import unnamed.DeeplinkDispatcher;
import unnamed.DeeplinkModule;
import unnamed.DeeplinkModuleLoader;

@DeepLinkHandler({ DeeplinkModule.class })
public final class DeeplinkActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        new DeeplinkDispatcher(new DeeplinkModuleLoader()).dispatchFrom(this);
        finish();
    }
}
