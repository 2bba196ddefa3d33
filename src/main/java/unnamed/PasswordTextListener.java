/*
 * Text-change callback for the login password field. It rejects a null view or text, then stores
 * the text as the password on the login view model of the host's fragment and returns Unit.
 */
package unnamed;

import android.view.View;

import com.nortano.android.screens.onboarding.login.LoginFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PasswordTextListener extends Lambda implements Function2 {
    public final LoginInputSetup host;

    public PasswordTextListener(LoginInputSetup host) {
        // Arity 2 matches the view and the text that invoke receives.
        super(2);
        this.host = host;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        View view = (View) o;
        String s = (String) o1;
        Intrinsics.checkNotNullParameter(view, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(s, "text");
        LoginViewModel viewModel = LoginFragment.viewModelOf(host.render.fragment);
        viewModel.getClass();
        Intrinsics.checkNotNullParameter(s, "password");
        viewModel.password = s;
        return Unit.INSTANCE;
    }
}
