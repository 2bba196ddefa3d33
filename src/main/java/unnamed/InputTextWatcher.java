/*
 * Mirrors an input field's text into its TextInputState and notifies the state's listener after
 * each edit. Only afterTextChanged does any work, so the listener sees the finished text rather
 * than the edit ranges the other two callbacks report.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.nortano.android.goxui.single.GoxTextInput;

/** Keeps the state's value at the typed text and tells its textChangedListener of each change. */
public final class InputTextWatcher implements TextWatcher {
    public final View editLayout;
    public final GoxTextInput.TextInputState state;
    public final GoxTextInput input;

    public InputTextWatcher(View editLayout, GoxTextInput.TextInputState state, GoxTextInput input, GoxTextInput.TextInputState sameState) {
        this.editLayout = editLayout;
        this.state = state;
        this.input = input;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The state's value is set before the listener runs, so a listener that reads state.value
        // instead of its argument still gets the new text.
        state.value = s.toString();
        if (state.textChangedListener != null) {
            state.textChangedListener.invoke(input, state.value);
        }
    }
}
