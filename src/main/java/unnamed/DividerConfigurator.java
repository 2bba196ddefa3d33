/*
 * Configures a DynamicDivider with a 1 dp size and the palette divider colour;
 * StreamersInfoFragment passes the shared top and bottom instances to DynamicDivider.create.
 */
package unnamed;

import com.nortano.android.goxui.single.DynamicDivider;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DividerConfigurator extends Lambda implements Function1 {
    public static final DividerConfigurator top = new DividerConfigurator(0);
    public static final DividerConfigurator bottom = new DividerConfigurator(1);
    public final int index;

    public DividerConfigurator(int index) {
        // The 1 is the arity of invoke, which takes the divider config as its only argument.
        super(1);
        this.index = index;
    }

    @Override
    public final Object invoke(Object receiver) {
        int i = index;
        // Indexes 1 and 0 set identical values; any other index throws before the receiver is
        // read.
        if (i != 0) {
            if (i != 1) {
                throw null;
            }
            DynamicDivider.DividerConfig config = (DynamicDivider.DividerConfig) receiver;
            Intrinsics.checkNotNullParameter(config, "$receiver");
            config.dividerSize = DimensionUtils.dpToPx(1);
            config.dividerColor = ColorPalette.dividerColor;
            return Unit.INSTANCE;
        }
        DynamicDivider.DividerConfig config = (DynamicDivider.DividerConfig) receiver;
        Intrinsics.checkNotNullParameter(config, "$receiver");
        config.dividerSize = DimensionUtils.dpToPx(1);
        config.dividerColor = ColorPalette.dividerColor;
        return Unit.INSTANCE;
    }
}
