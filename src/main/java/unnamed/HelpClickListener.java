package unnamed;

import android.view.View;
import android.widget.TextView;

import com.nortano.android.goxui.single.GoxTextInput;

/** A tap on an input's help text goes to the state's onHelpClick, with that text. */
public final class HelpClickListener implements View.OnClickListener {
    public final TextView tvHelp;
    public final GoxTextInput.TextInputState state;

    public HelpClickListener(TextView tvHelp, GoxTextInput.TextInputState state) {
        this.tvHelp = tvHelp;
        this.state = state;
    }

    @Override
    public void onClick(View view) {
        if (state.onHelpClick != null) {
            state.onHelpClick.invoke(tvHelp, String.valueOf(tvHelp.getText()));
        }
    }
}
