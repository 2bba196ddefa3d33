/*
 * Two-argument text-change callback that copies the entered text into the username field of the
 * change-password view model and returns Unit. The view argument is only null-checked. The view
 * model is looked up from the owner's fragment on each call.
 */
package unnamed;

import android.view.View;

import com.nortano.android.screens.account.edit.password.ChangePasswordFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UsernameChangeHandler extends Lambda implements Function2 {


  public UsernameChangeHandler(final UsernameFieldCallback owner) {
    super(2);
    this.owner = owner;


  }

  public final UsernameFieldCallback owner;

  @Override
  public Object invoke(Object o, Object o2) {
    final View usernameView = (View) o;
    final String username = (String) o2;
    Intrinsics.checkNotNullParameter(usernameView, "<anonymous parameter 0>");
    Intrinsics.checkNotNullParameter(username, "text");
    PasswordState viewModel = ChangePasswordFragment.getViewModelOf(this.owner.this$0.fragment);
    // A missing view model ends in a NullPointerException from throw null.
    if (viewModel == null) {
      throw null;
    }
    Intrinsics.checkNotNullParameter(username, "username");
    viewModel.username = username;
    return Unit.INSTANCE;
  }
}
