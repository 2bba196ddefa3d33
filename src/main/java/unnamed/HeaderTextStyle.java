/*
 * Single-argument Kotlin lambda that sets a BaseTextView.TextState to the sign-in heading: the
 * onboarding_sign_in text, the Heading2_Bold style and the primary text colour. The shared
 * INSTANCE is what the login screen passes to configure on tvHeader.
 */
package unnamed;

import com.nortano.android.R;
import com.nortano.android.goxui.single.BaseTextView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HeaderTextStyle extends Lambda implements Function1 {
    public static final HeaderTextStyle INSTANCE = new HeaderTextStyle();

    public HeaderTextStyle() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        BaseTextView.TextState textState = (BaseTextView.TextState) obj;
        Intrinsics.checkNotNullParameter(textState, "$receiver");
        textState.text = DimensionUtils.getString(R.string.onboarding_sign_in);
        textState.textStyle = R.style.Heading2_Bold;
        textState.textColor = ColorPalette.primaryTextColor;
        return Unit.INSTANCE;
    }
}
