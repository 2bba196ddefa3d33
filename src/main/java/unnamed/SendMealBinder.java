/*
 * Binds a SendMealLayout to one set of SendMealParams. It first applies the params to the
 * sticker's state through StickerConfigBinder and pushes that state back into the sticker. It then
 * wires focus changes on the message field, and clicks on the send and cancel buttons, to
 * listeners that hold the layout or the params.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

import com.google.android.material.button.MaterialButton;
import com.nortano.android.goxui.component.SendMealLayout;
import com.nortano.android.goxui.single.GoxSticker;

public final class SendMealBinder<V extends View> implements ItemBinder {
   public final SendMealLayout.SendMealParams state;

   @Override
   public void bind(View view, BindingContext context) {
      // Throws ClassCastException when the bound view is not a SendMealLayout.
      SendMealLayout layout = (SendMealLayout) view;
      SendMealLayout.SendMealParams state = this.state;
      GoxSticker sticker = (GoxSticker) layout.findCachedView(ViewIds.sticker);
      StickerConfigBinder binder = new StickerConfigBinder(state);
      // The params are applied to sticker.state before bindState reads it back, so these two calls
      // must keep this order.
      binder.invoke(sticker.state);
      sticker.bindState(sticker.state);
      ((EditText) layout.findCachedView(ViewIds.etMessage)).setOnFocusChangeListener(new KeyboardHideListener(layout));
      ((MaterialButton) layout.findCachedView(ViewIds.btnSendMeal)).setOnClickListener(new SendMealClickListener(layout, state));
      ((MaterialButton) layout.findCachedView(ViewIds.btnCancel)).setOnClickListener(new CancelClickListener(state));
   }

   public SendMealBinder(SendMealLayout.SendMealParams state) {
      this.state = state;
   }
}
