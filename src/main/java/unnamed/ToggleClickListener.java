/*
 * Toggles the chat room's pinned chat on click: it expands the chat when pinnedCollapsed is set
 * and collapses it otherwise. The choice rests on that flag alone, so expandPinnedChat and
 * collapsePinnedChat must keep it current for the next click to flip.
 */
package unnamed;

import android.view.View;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ToggleClickListener implements View.OnClickListener {
    public final ChatRoomFragment fragment;

    /**
     * The marker parameter is not used; only the fragment is kept.
     */
    public ToggleClickListener(ChatRoomFragment chatRoomFragment, DefaultConstructorMarker marker) {
        this.fragment = chatRoomFragment;
    }

    @Override
    public final void onClick(View view) {
        ChatRoomFragment fragment = this.fragment;
        if (fragment.pinnedCollapsed) {
            fragment.expandPinnedChat();
        } else {
            fragment.collapsePinnedChat();
        }
    }
}
