/*
 * Callback run when a coin amount is picked: it notifies the configured listener with the amount's
 * price, stores the passed value as the picker's selected price, shows the formatted amount in the
 * text view, and refreshes the chips.
 */
package unnamed;

import android.widget.TextView;

import com.nortano.android.goxui.component.CoinAmountPicker;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CoinAmountUpdateAction extends Lambda implements Function1 {
    public final CoinAmountPicker.ChipConfigurer $pickerCallback;

    @Override
    public Object invoke(Object obj) {
        Long it = (Long) obj;
        // The listener is optional; when it is null only the picker's own state and display
        // change.
        Function1 function1 = this.$pickerCallback.val$config.getOnAmountSelected();
        if (function1 != null) {
            function1.invoke(this.$pickerCallback.val$amount.price);
        }
        CoinAmountPicker coinAmountPicker = this.$pickerCallback.val$picker;
        // The stored selection comes from the argument, while the listener and the text both read
        // the captured amount object.
        coinAmountPicker.selectedPrice = it;
        TextView tvKacangAmount = (TextView) coinAmountPicker.findCachedView(ViewIds.tvKacangAmount);
        Intrinsics.checkNotNullExpressionValue(tvKacangAmount, "tvKacangAmount");
        tvKacangAmount.setText(ViewExtensionsKt.formatAmount(this.$pickerCallback.val$amount.amount));
        this.$pickerCallback.val$picker.updateChips(this.$pickerCallback.val$config);
        return Unit.INSTANCE;
    }

    public CoinAmountUpdateAction(CoinAmountPicker.ChipConfigurer chipConfigurer) {
        super(1);
        this.$pickerCallback = chipConfigurer;
    }
}
