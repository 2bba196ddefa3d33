/*
 * Shared click listener for the channel info buttons. The index fixed at construction picks which
 * callback field of the ChannelInfoButtonGroup.ButtonState target runs on each click.
 */
package unnamed;

import android.view.View;

import com.nortano.android.goxui.component.ChannelInfoButtonGroup;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClickDispatcher implements View.OnClickListener {
	/**
	 * Must be 0 to 3; any other value makes every click throw.
	 */
	public final int index;
	/**
	 * Held as Object and cast on each click, so the callback field is read at click time and a
	 * callback replaced later is the one invoked.
	 */
	public final Object target;

	public ClickDispatcher(int index,Object ref) {
		super();
		this.index = index;
		target = ref;
	}

	@Override
	public final void onClick(View view) {
		Function0 callback;
		Unit unit;
		// Index picks the button: 0 Discord, 1 Instagram, 2 share, 3 follow. A null callback makes the click
		// do nothing.
		switch (index) {
			case 0:
				callback = ((ChannelInfoButtonGroup.ButtonState)target).onDiscordClick;

				if (!(callback == null)) {
					// The Unit the callback returns is discarded.
					unit = (Unit) callback.invoke();

				}

				return;

			case 1:
				callback = ((ChannelInfoButtonGroup.ButtonState)target).onInstagramClick;

				if (!(callback == null)) {
					unit = (Unit) callback.invoke();
				}

				return;

			case 2:
				callback = ((ChannelInfoButtonGroup.ButtonState)target).onShareClick;

				if (!(callback == null)) {
					unit = (Unit) callback.invoke();
				}

				return;

			case 3:
				callback = ((ChannelInfoButtonGroup.ButtonState)target).onFollowClick;

				if (!(callback == null)) {
					unit = (Unit) callback.invoke();
				}

				return;

			default:
				// An index outside 0 to 3 throws a NullPointerException through throw null.
				throw null;
		}

	}
}
