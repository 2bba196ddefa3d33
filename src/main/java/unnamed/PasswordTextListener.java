package unnamed;

import android.view.View;

import com.nortano.android.screens.onboarding.login.LoginFragment;

public final class PasswordTextListener extends lm4 implements sl4 {
    public final LoginInputSetup host;

    public PasswordTextListener(LoginInputSetup host) {
        super(2);
        this.host = host;
    }

    /**
     * Only the new text is used; it is stored as the login view model's password on every change.
     */
    @Override
    public Object invoke(Object o, Object o1) {
        View view = (View) o;
        String s = (String) o1;
        km4.e(view, "<anonymous parameter 0>");
        km4.e(s, "text");
        LoginViewModel viewModel = LoginFragment.viewModelOf(host.this$0.fragment);
        viewModel.getClass();
        km4.e(s, "password");
        viewModel.password = s;
        return jj4.a;
    }
}
