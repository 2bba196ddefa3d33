/*
 * Fills one payment-method button state from a single Product when invoked as a one-argument
 * function. The product code becomes the title and the icon key, and the vendor becomes the
 * subtitle. The button is marked selected when its code equals the picker's selectedId.
 * PaymentMethodPicker.bindProducts creates one per product and invokes it on a fresh state.
 */
package com.nortano.android.goxui.component;

import com.nortano.android.goxui.single.PaymentMethodButton;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.PaymentMethodClickHandler;
import unnamed.Product;
import unnamed.ViewExtensionsKt;

public final class ButtonConfigurer extends Lambda implements Function1 {
    public final Product product;
    public final PaymentMethodPicker picker;
    public final PaymentMethodPicker.PickerState state;

    public ButtonConfigurer(Product product, PaymentMethodPicker paymentMethodPicker, List list, PaymentMethodPicker.PickerState pickerState) {
        super(1);
        this.product = product;
        this.picker = paymentMethodPicker;
        this.state = pickerState;
    }

    @Override
    public Object invoke(Object state) {
        PaymentMethodButton.PaymentMethodButtonState receiver = (PaymentMethodButton.PaymentMethodButtonState) state;
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        receiver.setTitle(this.product.productCode);
        receiver.setSubtitle(this.product.vendor);
        receiver.setIconRes(ViewExtensionsKt.paymentMethodIcon(this.product.productCode));
        receiver.setOnSelected(new PaymentMethodClickHandler(this));
        // areEqual tolerates nulls, so a null selectedId leaves every button with a non-null code
        // unselected.
        receiver.setSelected(Intrinsics.areEqual(this.product.productCode, picker.selectedId));
        return Unit.INSTANCE;
    }
}
