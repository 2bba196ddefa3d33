/*
 * Builds single goxui rows inside a Robolectric activity and checks what each one draws or does
 * once it is created and bound. Every test goes through bound, which runs the row's
 * create-then-bind cycle the way a list would, so each row is checked as it would first appear.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.nortano.android.goxui.single.AnimatedEmptyLayout;
import com.nortano.android.goxui.single.BaseTextView;
import com.nortano.android.goxui.single.DynamicDivider;

import java.util.Collections;

import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GoxuiSingleWidgetsTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * Creates the row's view with no parent, then binds it through the view holder the row makes
     * for that view, with an empty payload list.
     */
    private View bound(BindingContext row) {
        // The holder is filled before createView, so anything the row reads from it while building
        // its view finds the application.
        AppContextHolder.context = activity.getApplication();
        View view = row.createView(activity, null);
        row.bindView(row.getViewHolder(view), Collections.emptyList());
        return view;
    }

    @Test
    public void textRowShowsItsTextInItsColour() {
        TextView view = (TextView) bound(BaseTextView.create(state -> {
            state.text = "Queue";
            state.textColor = ColorPalette.highlightColor;
            return Unit.INSTANCE;
        }));
        assertEquals("Queue", view.getText().toString());
        assertEquals(ColorPalette.highlightColor, view.getCurrentTextColor());
    }

    @Test
    public void defaultDividerIsAGapAcrossAHorizontalList() {
        View view = bound(DynamicDivider.create(DividerStyles.DEFAULT));
        // The width is the fixed x8 size and the height fills the parent, which makes a gap
        // between the items of a horizontal list.
        assertEquals(SizeClass.x8.sizeBytes, view.getLayoutParams().width);
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, view.getLayoutParams().height);
    }

    @Test
    public void emptyRowRetryRunsItsAction() {
        boolean[] ran = {false};
        View view = bound(AnimatedEmptyLayout.create(() -> {
            ran[0] = true;
            return Unit.INSTANCE;
        }));
        view.findViewById(ViewIds.btnAction).performClick();
        assertTrue(ran[0]);
    }
}
