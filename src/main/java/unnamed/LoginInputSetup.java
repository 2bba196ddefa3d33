package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** An input set-up of the login screen, which its text listeners reach the fragment through. */
public abstract class LoginInputSetup extends Lambda implements Function1 {
    public final LoginFragmentRenderCoroutine render;

    protected LoginInputSetup(LoginFragmentRenderCoroutine render) {
        super(1);
        this.render = render;
    }
}
