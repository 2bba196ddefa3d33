/*
 * Sets up the queue header text: the player-queue string in Label style and the primary text
 * color, padded with SizeClass.x16. It holds no state, so one shared INSTANCE serves every render.
 */
package unnamed;

import com.nortano.android.goxui.single.BaseTextView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class QueueHeaderInit extends Lambda implements Function1 {
    public static final QueueHeaderInit INSTANCE = new QueueHeaderInit();

    public QueueHeaderInit() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        BaseTextView.TextState create = (BaseTextView.TextState) obj;
        Intrinsics.checkNotNullParameter(create, "$receiver");
        create.text = DimensionUtils.getString(com.nortano.android.R.string.text_mabar_player_queue);
        create.textStyle = com.nortano.android.R.style.Label;
        create.textColor = ColorPalette.primaryTextColor;
        create.setPadding(new Rectangle(SizeClass.x16));
        return Unit.INSTANCE;
    }
}
