package unnamed;

import android.view.View;

import com.nortano.android.screens.account.edit.password.ChangePasswordFragment;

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
    Intrinsics.e(usernameView, "<anonymous parameter 0>");
    Intrinsics.e(username, "text");
    // The view model is looked up on each change; a null result throws NullPointerException
    // instead of dropping the input.
    PasswordState viewModel = ChangePasswordFragment.getViewModelOf(this.owner.this$0.fragment);
    if (viewModel == null) {
      throw null;
    }
    Intrinsics.e(username, "username");
    // Stores the latest text on the view model; the view argument is checked but not used.
    viewModel.username = username;
    return Unit.a;
  }
}
