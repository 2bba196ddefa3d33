/*
 * Runs the chat screen's view setup once as a coroutine body, finding every view through the
 * fragment's getViewById. It re-registers the fragment's focus receiver, decorates the message
 * list and attaches the fragment's scroll controller. It hands itself to ChatClickListener as
 * owner for the sticker and send buttons, pads the input area when the fragment asks for it, and
 * installs a focus listener that switches window flags when fullscreen is enabled. The body never
 * suspends and returns Unit after one pass.
 */
package unnamed;

import android.app.Activity;
import android.content.IntentFilter;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * UI wiring for the chat screen. This coroutine performs one-time view setup: registers
 * the focus receiver, attaches a divider and the scroll listener to the RecyclerView, wires
 * click handlers for the sticker drawer and send button, pads the text input when needed and
 * toggles fullscreen window flags as the chat input gains or loses focus.
 */
@DebugMetadata(c = "com.nortano.android.screens.chat.ChatRoomFragment$setupView$1", f = "ChatRoomFragment.kt", l = {}, m = "invokeSuspend")
public final class ChatSetupLambda extends SuspendLambda implements Function2<Object, Object, Object>{public final ChatRoomFragment fragment;

    // Arity 2 matches Function2; the fragment is kept so the copies made by create and invoke act
    // on the same screen.
    public ChatSetupLambda(ChatRoomFragment chatRoomFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = chatRoomFragment;
    }

    @Override // unnamed.vk4
    public final Continuation create(Object value, Continuation<?> continuation) {
        return (Continuation) new ChatSetupLambda(this.fragment, continuation);
    }

    @Override // unnamed.sl4
    public final Object invoke(Object value, Object completion) {
        Continuation continuation = (Continuation) completion;
        // The first argument is ignored; a fresh copy bound to the completion continuation runs at
        // once with Unit as its result.
        return new ChatSetupLambda(this.fragment, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override // unnamed.vk4
    public final Object invokeSuspend(Object result) {
        CoroutineUtils.throwOnFailure(result);
        // The receiver listens for the "remove_chat_focus" action. Each run of this block drops
        // the registration of an earlier view before registering it again.
        LocalBroadcastManager.getInstance(this.fragment.requireContext()).unregisterReceiver(this.fragment.removeFocusReceiver);
        LocalBroadcastManager.getInstance(this.fragment.requireContext())
                .registerReceiver(this.fragment.removeFocusReceiver, new IntentFilter("remove_chat_focus"));
        Unit unit = Unit.INSTANCE;
        final RecyclerView recyclerView = (RecyclerView) this.fragment.getViewById(ViewIds.recyclerView);
        // The decoration and scroll listener are added only when the list view exists, and unlike
        // the receiver above they are not removed first.
        if (recyclerView != null) {
            recyclerView.addItemDecoration(new SpacedDividerDecoration(SizeClass.x16.sizeBytes, ColorPalette.dividerColor, DimensionUtils.dpToPx(1)));
            recyclerView.addOnScrollListener(this.fragment.autoScrollController);
        }
        ((ImageButton) this.fragment.getViewById(ViewIds.btnSticker)).setOnClickListener(new ChatClickListener(0, this));
        if (this.fragment.shouldPadTextInput()) {
            ConstraintLayout constraintLayout = (ConstraintLayout) this.fragment.getViewById(ViewIds.clTextInput);
            int padding = SizeClass.x16.sizeBytes;
            // Left and right get the x16 size, top gets none, and bottom gets the x32 size.
            constraintLayout.setPadding(padding, 0, padding, SizeClass.x32.sizeBytes);
        }
        ImageView ivSendMessage = (ImageView) this.fragment.getViewById(ViewIds.ivSendMessage);
        if (ivSendMessage != null) {
            // Only wired when the send icon exists in the view.
            ivSendMessage.setOnClickListener(new ChatClickListener(1, this));
        }
        EditText etChat = (EditText) this.fragment.getViewById(ViewIds.etChat);
        if (etChat != null) {
            etChat.setOnFocusChangeListener(new View.OnFocusChangeListener() {

                public final void onFocusChange(View view, boolean hasFocus) {
                    // Focus changes do nothing unless the fragment reports fullscreen as enabled,
                    // so the window flags are only touched in that mode.
                    if (ChatRoomFragment.isFullscreenEnabled(ChatSetupLambda.this.fragment)) {
                        if (hasFocus) {
                            Activity activity = ChatSetupLambda.this.fragment.getActivity();
                            // A detached fragment has no activity, so the change is skipped
                            // without error.
                            if (activity == null) {
                                return;
                            }
                            Window window = activity.getWindow();
                            if (window == null) {
                                return;
                            }
                            // Leave fullscreen while typing
                            window.clearFlags(1024);
                            View decorView = window.getDecorView();
                            decorView.setSystemUiVisibility(0);
                        } else {
                            Activity activity2 = ChatSetupLambda.this.fragment.getActivity();
                            if (activity2 == null) {
                                return;
                            }
                            Window window2 = activity2.getWindow();
                            if (window2 == null) {
                                return;
                            }
                            // Back to fullscreen with the navigation bar hidden
                            window2.addFlags(1024);
                            View decorView2 = window2.getDecorView();
                            decorView2.setSystemUiVisibility(4098);
                        }
                    }
                }
            });
        }
        // The Unit taken before the view work is returned as the coroutine's result.
        return unit;
    }
}
