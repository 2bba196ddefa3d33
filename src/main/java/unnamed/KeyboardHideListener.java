/*
 * Focus listener for a SendMealLayout that hides the soft keyboard when the watched view loses
 * focus, using the layout's context to get the input method service.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.nortano.android.goxui.component.SendMealLayout;

public final class KeyboardHideListener implements View.OnFocusChangeListener {
    public final SendMealLayout layout;

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            Context context = layout.getContext();
            Object systemService = context.getSystemService("input_method");
            // Any other service object becomes null, so the cast below cannot fail and nothing is
            // hidden.
            if (!(systemService instanceof InputMethodManager)) {
                systemService = null;
            }

            InputMethodManager imm = (InputMethodManager) systemService;
            if (imm != null) {
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            }
        }

    }

    public KeyboardHideListener(SendMealLayout sendMealLayout) {
        layout = sendMealLayout;
    }
}
