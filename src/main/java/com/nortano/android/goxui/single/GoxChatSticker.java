/*
 * Inflates the chat sticker layout into this ConstraintLayout, sized to wrap its content, and tags
 * itself under R.id.chat_type as a sticker chat. Child views are looked up through a per-instance
 * id map that is filled on first use.
 */
package com.nortano.android.goxui.single;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.nortano.android.R;

import java.util.HashMap;

import unnamed.ChatMessage;

public final class GoxChatSticker extends ConstraintLayout {
  public GoxChatSticker(Context context, AttributeSet attributeSet) {
    this(context, attributeSet, 0);
  }

  public GoxChatSticker(Context context, AttributeSet attributeSet, int i) {
    super(context, attributeSet, i);

    final ConstraintLayout.LayoutParams constraintParams = new ConstraintLayout.LayoutParams(
      ConstraintLayout.LayoutParams.WRAP_CONTENT,
      ConstraintLayout.LayoutParams.WRAP_CONTENT
    );
    setLayoutParams(constraintParams);

    View.inflate(context, R.layout.view_chat_sticker, this);
    setTag(R.id.chat_type, "sticker_chat");
  }

  public static final GoxChatSticker NONE = null;

  /**
   * ID of this view type.
   */
  public static final int classTag = GoxChatSticker.class.hashCode();

  /**
   * Raw map from boxed view id to View; it stays null until the first lookup creates it.
   */
  public HashMap cache;

  /**
   * Looks up a child view by id, caching the result.
   */
  public View findCachedView(int id) {
    if (cache == null) {
      cache = new HashMap<>();
    }
    // A lookup that returned null is stored as null, so the next call misses again and retries
    // findViewById rather than sticking on the failure.
    View view = (View) cache.get(id);
    if (view == null) {
      view = findViewById(id);
      cache.put(id, view);
    }
    return view;
  }

  /**
   * State information for rendering this view.
   */
  public static final class ChatStickerState {
    public ChatMessage item;
  }
}
