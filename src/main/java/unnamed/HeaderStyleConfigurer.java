/*
 * Kotlin function object that fills in a BaseTextView.TextState for the sign-up header. It sets
 * the sign-up string resource, the bold Heading2 style and the primary text color. It holds no
 * state, so one shared INSTANCE serves every caller, such as the header setup in
 * RenderRegisterUser.
 */
package unnamed;

import com.nortano.android.R;
import com.nortano.android.goxui.single.BaseTextView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HeaderStyleConfigurer extends Lambda implements Function1 {
    public static final HeaderStyleConfigurer INSTANCE = new HeaderStyleConfigurer();

    public HeaderStyleConfigurer() {
        // Arity 1: it is invoked with the TextState as its receiver.
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        BaseTextView.TextState textState2 = (BaseTextView.TextState) o;
        // A null receiver throws before any field is set.
        Intrinsics.checkNotNullParameter(textState2, "$receiver");
        textState2.text = DimensionUtils.getString(R.string.onboarding_sign_up);
        textState2.textStyle = R.style.Heading2_Bold;
        textState2.textColor = ColorPalette.primaryTextColor;
        return Unit.INSTANCE;
    }
}
