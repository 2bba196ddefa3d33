/*
 * Formats one player row of the queue. It fills the row string resource with the 1-based position,
 * the player's username and nickname, parses the result as HTML, and applies Subtitle2 style, the
 * secondary text color and SizeClass.x16 padding.
 */
package unnamed;

import com.nortano.android.goxui.single.BaseTextView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RowInit extends Lambda implements Function1 {
    public RowInit(int i, Player player) {
        super(1);
        this.position = i;
        this.player = player;
    }

    @Override
    public Object invoke(Object obj) {
        BaseTextView.TextState create = (BaseTextView.TextState) obj;
        Intrinsics.checkNotNullParameter(create, "$receiver");
        Object[] args = new Object[3];
        // Converts the 0-based position to the number shown; position 0 is displayed as "1".
        args[0] = String.valueOf(this.position + 1);
        Player player = this.player;
        ChatUser chatUser = player.user;
        String userName = null;
        if (chatUser != null) {
            userName = chatUser.username;
        }
        // A missing user or username becomes an empty string, so the format always receives three
        // non-null arguments.
        args[1] = userName == null ? "" : userName;
        String str = player.nickname;
        args[2] = str != null ? str : "";
        create.text = ViewExtensionsKt.fromHtml(DimensionUtils.getFormattedString(com.nortano.android.R.string.text_mabar_player_row, args));
        create.textStyle = com.nortano.android.R.style.Subtitle2;
        create.textColor = ColorPalette.secondaryTextColor;
        create.setPadding(new Rectangle(SizeClass.x16));
        return Unit.INSTANCE;
    }

    /**
     * Zero-based index of the player in the mabar player list.
     */
    public final int position;
    public final Player player;
}
