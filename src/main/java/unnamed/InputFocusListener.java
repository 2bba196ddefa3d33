package unnamed;

import android.view.View;

import com.nortano.android.goxui.single.GoxTextInput;

/**
 * While the field has focus its frame takes the input's status colour; without focus it goes back
 * to the default frame, unless a check has marked the input valid or not.
 */
public final class InputFocusListener implements View.OnFocusChangeListener {
    public final View etMain;
    public final View editLayout;
    public final GoxTextInput.TextInputState state;
    public final GoxTextInput input;

    public InputFocusListener(View etMain, View editLayout, GoxTextInput.TextInputState state, GoxTextInput input,
                              GoxTextInput.TextInputState sameState) {
        this.etMain = etMain;
        this.editLayout = editLayout;
        this.state = state;
        this.input = input;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (state.valid == null) {
            GoxTextInput.TextInputStatus status = hasFocus ? state.state : GoxTextInput.TextInputStatus.DEFAULT;
            editLayout.setBackground(ViewExtensionsKt.backgroundFor(status, editLayout.getContext()));
        }
    }
}
