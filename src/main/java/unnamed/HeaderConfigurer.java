/*
 * Fills in the header text state of the OTP verification screen. The string is
 * onboarding_enter_otp, the style is Heading2_Bold and the color is the palette's primary text
 * color. OtpRenderCoroutine passes it to the tvHeader view's configure call.
 */
package unnamed;

import com.nortano.android.R;
import com.nortano.android.goxui.single.BaseTextView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Sets text, style and color of the OTP screen header.
 */
public final class HeaderConfigurer extends Lambda implements Function1 {
    /**
     * One shared instance is enough because invoke keeps no state and writes only to the object it
     * is given.
     */
    public static final HeaderConfigurer INSTANCE = new HeaderConfigurer();

    public HeaderConfigurer() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        BaseTextView.TextState textState = (BaseTextView.TextState)obj;
        Intrinsics.checkNotNullParameter(textState, "$receiver");
        textState.text = DimensionUtils.getString(R.string.onboarding_enter_otp);
        textState.textStyle = R.style.Heading2_Bold;
        textState.textColor = ColorPalette.primaryTextColor;
        return Unit.INSTANCE;
    }
}
