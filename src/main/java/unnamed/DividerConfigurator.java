package unnamed;

import com.nortano.android.goxui.single.DynamicDivider;

/**
 * Configures the top and bottom dividers; both currently get the same size and color.
 */
public final class DividerConfigurator extends lm4 implements ol4 {
    public static final DividerConfigurator top = new DividerConfigurator(0);
    public static final DividerConfigurator bottom = new DividerConfigurator(1);
    public final int index;

    public DividerConfigurator(int index) {
        super(1);
        this.index = index;
    }

    @Override
    public final Object invoke(Object receiver) {
        int i = index;
        if (i != 0) {
            if (i != 1) {
                // Only indexes 0 and 1 are created; any other index throws.
                throw null;
            }
            DynamicDivider.DividerConfig config = (DynamicDivider.DividerConfig) receiver;
            km4.e(config, "$receiver");
            // Both dividers are 1 dp thick, converted with dpToPx.
            config.dividerSize = DimensionUtils.dpToPx(1);
            config.dividerColor = ColorPalette.divider;
            return jj4.a;
        }
        DynamicDivider.DividerConfig config = (DynamicDivider.DividerConfig) receiver;
        km4.e(config, "$receiver");
        config.dividerSize = DimensionUtils.dpToPx(1);
        config.dividerColor = ColorPalette.divider;
        return jj4.a;
    }
}
