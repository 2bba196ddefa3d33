/*
 * Item binder that pushes a fixed ChatTextState onto a GoxChatText view through
 * GoxChatText.bindState. The field named listener carries that state.
 */
package unnamed;

import android.view.View;

import com.nortano.android.goxui.single.GoxChatText;
import kotlin.jvm.internal.Intrinsics;

public final class ChatTextBinder<V extends View> implements ItemBinder {

  public final GoxChatText.ChatTextState listener;

  public ChatTextBinder(final GoxChatText.ChatTextState listener) {
    this.listener = listener;
  }

  @Override
  public void bind(final View view, final BindingContext bindingCtx) {
    final GoxChatText self = (GoxChatText) view;
    Intrinsics.checkNotNullParameter(self, "view");

    final GoxChatText.ChatTextState t = this.listener;
    GoxChatText.bindState(self, t);
  }
}
