/*
 * Receiver-style lambda that fills in SendMealParams for sending one sticker. It sets the size
 * from SizeClass.x64, attaches the sticker, and wires confirm and cancel listeners that each hold
 * this configurator.
 */
package unnamed;

import com.nortano.android.goxui.component.SendMealLayout;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MealLayoutConfigurator extends Lambda implements Function1 {
   public final StickerListFragment selectable;
   public final Sticker item;

   @Override
   public Object invoke(Object receiver) {
      SendMealLayout.SendMealParams params = (SendMealLayout.SendMealParams) receiver;
      Intrinsics.checkNotNullParameter(params, "$receiver");
      params.sizeBytes = SizeClass.x64.sizeBytes;
      params.sticker = this.item;
      // Both listeners receive this configurator, which gives them the fragment and the sticker.
      params.onConfirm = new MealClickListener(this);
      params.onCancel = new MealDismissListener(this);
      return Unit.INSTANCE;
   }

   public MealLayoutConfigurator(StickerListFragment selectable, Sticker item) {
      super(1);
      this.selectable = selectable;
      this.item = item;
   }
}
