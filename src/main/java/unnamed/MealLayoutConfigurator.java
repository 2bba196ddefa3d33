package unnamed;

import com.nortano.android.goxui.component.SendMealLayout;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Fills SendMealParams for one item at the X64 size. The click and dismiss listeners hold this
 * configurator to reach selectable and item.
 */
public final class MealLayoutConfigurator extends Lambda implements ClickableRef {
   public final StickerListFragment selectable;
   public final MealItem item;

   @Override
   public Object invoke(Object receiver) {
      SendMealLayout.SendMealParams params = (SendMealLayout.SendMealParams) receiver;
      Intrinsics.checkNotNullParameter(params, "$receiver");
      params.sizeBytes = SizeClass.x64.sizeBytes;
      params.item = this.item;
      params.onClick = new MealClickListener(this);
      params.onDismiss = new MealDismissListener(this);
      return Unit.INSTANCE;
   }

   public MealLayoutConfigurator(StickerListFragment selectable, MealItem item) {
      super(1);
      this.selectable = selectable;
      this.item = item;
   }
}
