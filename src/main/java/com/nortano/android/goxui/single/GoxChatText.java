/*
 * Inflates the chat text layout, tags itself as a text chat, and fills itself from a ChatTextState
 * through the static bindState. Binding finds the tvChat text view once, keeps it in the
 * instance's id map, and hands it to ViewExtensionsKt.bindChatMessage with the state's visible
 * flag. It can then also swap the background and pad the view.
 */
package com.nortano.android.goxui.single;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.nortano.android.R;

import java.util.HashMap;

import unnamed.ChatMessage;
import unnamed.SizeClass;
import unnamed.ViewExtensionsKt;
import unnamed.ViewIds;

public final class GoxChatText extends ConstraintLayout {
  public GoxChatText(Context context, AttributeSet attributeSet) {
    this(context, attributeSet, 0);
  }

  public GoxChatText(Context context, AttributeSet attributeSet, int i) {
    super(context, attributeSet, i);

    View.inflate(context, R.layout.view_chat_text, this);
    setTag(R.id.chat_type, "text_chat");
  }

  public static final GoxChatText NONE = null;

  /**
   * ID of this view type.
   */
  public static final int classTag = GoxChatText.class.hashCode();

  public HashMap cache;

  /**
   * State information for rendering this view.
   */
  public static final class ChatTextState {
    /**
     * Defaults to true, so bindChatMessage gets visible unless the caller turns it off.
     */
    public boolean visible = true;
    @DrawableRes
    public Integer backgroundRes;
    public ChatMessage item;
  }

  /**
   * Each part is skipped when its state field is null: with no item the text is left untouched,
   * and with no background any earlier background and padding stay as they were.
   */
  public static final void bindState(final GoxChatText chatText, final ChatTextState state) {
    final ChatMessage chatMessage = state.item;
    if (chatMessage != null) {
      final int tvChat = ViewIds.tvChat;
      // cached child view lookup
      if (chatText.cache == null) {
        chatText.cache = new HashMap<>();
      }
      View view = (View) chatText.cache.get(tvChat);
      if (view == null) {
        view = chatText.findViewById(tvChat);
        chatText.cache.put(tvChat, view);
      }
      final TextView chatTextView = (TextView) view;
      ViewExtensionsKt.bindChatMessage(chatTextView, chatMessage, state.visible);
    }

    final Integer backgroundRes = state.backgroundRes;
    if (backgroundRes != null) {
      this$setBackground(chatText, backgroundRes);
      // The same x24 size is used on all four sides, so the content sits inside an even inset over
      // the new background.
      final int padding = SizeClass.x24.sizeBytes;
      chatText.setPadding(padding, padding, padding, padding);
    }
  }

  private static void this$setBackground(final GoxChatText chatText, final int backgroundRes) {
    chatText.setBackground(ContextCompat.getDrawable(chatText.getContext(), backgroundRes));
  }
}
