/*
 * Two-argument callback that records a phone number typed on the checkout screen. It ignores the
 * view argument apart from a null check and stores the text on the fragment's TopUpViewModel. It
 * then launches a NumberChangedCoroutine for that fragment on the main dispatcher, so the view
 * model holds the new number before the coroutine starts.
 */
package unnamed;

import android.view.View;

import com.nortano.android.screens.topup.CheckoutFragment;
import com.nortano.android.screens.topup.PhoneInputConfigurer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.Dispatchers;

public final class CheckoutNumberListener extends Lambda implements Function2 {
   public final PhoneInputConfigurer field;

   @Override
   public Object invoke(Object view, Object text) {
      // The generic entry point casts both arguments and delegates to the typed overload, then
      // returns Unit as every Kotlin function must.
      this.invoke((View) view, (String) text);
      return Unit.INSTANCE;
   }

   public final void invoke(View view, String text) {
      Intrinsics.checkNotNullParameter(view, "<anonymous parameter 0>");
      Intrinsics.checkNotNullParameter(text, "text");
      // The fragment is reached through the configurer's enclosing references, this$1 and then
      // this$0.
      TopUpViewModel viewModel = CheckoutFragment.viewModelOf(this.field.this$1.this$0);
      if (viewModel == null) {
         throw new NullPointerException();
      }
      Intrinsics.checkNotNullParameter(text, "number");
      viewModel.phoneNumber = text;
      CheckoutFragment fragment = this.field.this$1.this$0;
      if (fragment == null) {
         throw new NullPointerException();
      }
      CoroutineUtils.launch(fragment, Dispatchers.getMain(), null, new NumberChangedCoroutine(fragment, null), 2, null);
   }

   public CheckoutNumberListener(PhoneInputConfigurer configurer) {
      // The arity passed to Lambda is 2, matching Function2.
      super(2);
      this.field = configurer;
   }
}
