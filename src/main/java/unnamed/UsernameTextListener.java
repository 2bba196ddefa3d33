package unnamed;

import com.nortano.android.screens.onboarding.login.LoginFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/** Stores the typed text as the login view model's username on every change. */
public final class UsernameTextListener extends Lambda implements Function2 {
    public final LoginInputSetup host;

    public UsernameTextListener(LoginInputSetup host) {
        super(2);
        this.host = host;
    }

    @Override
    public Object invoke(Object view, Object text) {
        LoginFragment.viewModelOf(host.render.fragment).username = (String) text;
        return Unit.INSTANCE;
    }
}
