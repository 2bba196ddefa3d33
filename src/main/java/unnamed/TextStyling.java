package unnamed;

import android.text.SpannableString;
import android.text.style.UnderlineSpan;

public final class TextStyling {
    /** The text underlined as a whole, as a link. */
    public static CharSequence asUnderlined(String text) {
        SpannableString underlined = new SpannableString(text);
        underlined.setSpan(new UnderlineSpan(), 0, text.length(), 0);
        return underlined;
    }
}
