/*
 * A one-argument Kotlin lambda that fills a chat text state. It sets the item to the captured
 * message, and it sets the background drawable only when the captured fragment reports an
 * interactive chat, clearing it to null otherwise.
 */
package unnamed;

import com.nortano.android.goxui.single.GoxChatText;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ChatTextStyler extends Lambda implements Function1 {
   public final ChatRoomFragment fragment;
   public final ChatMessage message;

   @Override
   public Object invoke(Object o) {
      GoxChatText.ChatTextState state = (GoxChatText.ChatTextState) o;
      Intrinsics.checkNotNullParameter(state, "$receiver");
      state.item = this.message;
      state.backgroundRes =
         this.fragment.isInteractiveChat() ? Integer.valueOf(com.nortano.android.R.drawable.gox_chat_text_type_background) : null;
      return Unit.INSTANCE;
   }

   public ChatTextStyler(ChatRoomFragment fragment, ChatMessage message) {
      // Arity 1 matches the single state argument.
      super(1);
      this.fragment = fragment;
      this.message = message;
   }
}
