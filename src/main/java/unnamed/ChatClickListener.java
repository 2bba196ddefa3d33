/*
 * Handles the two click actions that ChatSetupLambda sets up. The action code given at
 * construction picks the branch, and the chat fragment is reached through the owner's fragment
 * field. The send branch reads the typed text, starts a send coroutine in the view model's scope
 * and then empties the input.
 */
package unnamed;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.ViewModelKt;

/**
 * Click handler for the chat screen. Action 0 opens the sticker drawer; action 1 sends the
 * currently typed message through the chat view model and clears the input field.
 */
public final class ChatClickListener implements View.OnClickListener{

    public final int action;
    /**
     * Declared as Object, but both handled actions cast it to ChatSetupLambda.
     */
    public final Object owner;

    public ChatClickListener(int action, Object owner) {
        this.action = action;
        this.owner = owner;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        if (i != 0) {
            if (i == 1) {
                ChatViewModel viewModel = ChatRoomFragment.chatViewModelOf(((ChatSetupLambda) this.owner).fragment);
                EditText editText = (EditText) ((ChatSetupLambda) this.owner).fragment.getViewById(ViewIds.etChat);
                // If etChat is missing, String.valueOf(null) yields the text "null", and that text
                // is what gets sent.
                String message = String.valueOf(editText != null ? editText.getText() : null);
                if (viewModel != null) {
                    CoroutineUtils.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new SendMessageCoroutine(viewModel, message, null), 3, null);
                    EditText editText2 = (EditText) ((ChatSetupLambda) this.owner).fragment.getViewById(ViewIds.etChat);
                    if (editText2 != null) {
                        Editable text = editText2.getText();
                        if (text != null) {
                            // The field is cleared right after the coroutine is launched, not
                            // after the send finishes.
                            text.clear();
                        }
                    }
                } else {
                    throw null;
                }
            } else {
                throw null;
            }
        } else {
            new StickerDrawerFragment().show(((ChatSetupLambda) this.owner).fragment.getChildFragmentManager(), "sticker_drawer");
        }
    }
}
