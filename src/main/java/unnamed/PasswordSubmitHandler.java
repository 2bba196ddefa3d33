/*
 * Two-argument callback for the change-password form. It takes the entered text as the new
 * password in the fragment's view model and then submits the form. The View argument is only
 * null-checked.
 */
package unnamed;

import android.view.View;

import com.nortano.android.screens.account.edit.password.ChangePasswordFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class PasswordSubmitHandler extends Lambda implements Function2 {
	public final PasswordFragmentRef fragment;

	public PasswordSubmitHandler(PasswordFragmentRef fragmentRef) {
		super(2);
		fragment = fragmentRef;
	}

	@Override
	public Object invoke(Object p1,Object p2) {
		Intrinsics.checkNotNullParameter((View)p1,"<anonymous parameter 0>");
		Intrinsics.checkNotNullParameter((String)p2,"text");
		// The password is written before submitForm is called, so the submit step runs after the
		// new text is in the view model.
		ChangePasswordFragment.getViewModelOf(fragment.this$0.fragment).password = (String)p2;
		ChangePasswordFragment.submitForm(fragment.this$0.fragment);
		return Unit.INSTANCE;
	}
}
