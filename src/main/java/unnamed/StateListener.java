/*
 * Function1 that sets the captured ChatMessage as the item of the receiving ChatStickerState and
 * returns Unit.
 */
package unnamed;

import com.nortano.android.goxui.single.GoxChatSticker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class StateListener extends Lambda implements Function1 {
	public final ChatMessage state;

	public StateListener(ChatMessage chatState) {
		super(1);
		state = chatState;
	}

	@Override
	public Object invoke(Object $receiver) {
		// The receiver must be a non-null ChatStickerState; otherwise the check or the cast throws
		// before anything is set.
		Intrinsics.checkNotNullParameter((GoxChatSticker.ChatStickerState) $receiver,"$receiver");
		((GoxChatSticker.ChatStickerState) $receiver).item = state;
		return Unit.INSTANCE;
	}
}
