/*
 * Checks the adapter AdapterFactory makes on a real RecyclerView. Each row is a BindingContext
 * whose factory makes the view and whose binder fills it, and the adapter keeps rows by identifier
 * across submitList calls. TextRow plays both roles and shows the row's state string.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ListPlumbingTest {

    /** A factory that is also the binder: a TextView showing the row's state. */
    static final class TextRow implements ItemFactory, ItemBinder {
        public View createView(Context ctx, ViewGroup parent) {
            return new TextView(ctx);
        }

        public void bind(View view, BindingContext ctx) {
            ((TextView) view).setText((String) ctx.state.state);
        }
    }

    /**
     * Every row uses view type 1 and a TextRow. The state carries the text, and the identifier is
     * what getPosition looks up.
     */
    static BindingContext row(long id, String text) {
        BindingContext row = new BindingContext(1, new TextRow());
        row.setState(new StateHolder<>(text));
        return row.withIdentifier(id);
    }

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final RecyclerView recyclerView = new RecyclerView(activity);

    @Test
    public void rowsAreDrawnByTheirFactoryAndBinderAndKeptByIdentifier() {
        ChatListAdapter adapter = AdapterFactory.create(AdapterFactory.INSTANCE, activity, recyclerView, false, false, 0, false, false, 124);
        adapter.submitList(Arrays.asList(row(1, "a"), row(2, "b")));
        // The second list drops id 1 and adds id 3, so two items remain, id 1 gives -1 and id 3
        // sits at position 1.
        adapter.submitList(Arrays.asList(row(2, "b"), row(3, "c")));
        // Measuring and laying out at 400 by 800 makes the RecyclerView create and bind its child
        // views. Before that, getChildAt has nothing to return.
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        recyclerView.layout(0, 0, 400, 800);

        assertEquals(2, adapter.getAdapterItemCount());
        assertEquals(-1, adapter.getPosition(1L));
        assertEquals(1, adapter.getPosition(3L));
        assertEquals("c", ((TextView) recyclerView.getChildAt(1)).getText().toString());
    }

    @Test
    public void maskTakesDefaultsOnlyForItsBits() {
        // The masks 108 and 124 differ only in the bit of value 16. The asserts show the list is
        // horizontal with that bit clear and vertical with it set.
        AdapterFactory.create(AdapterFactory.INSTANCE, activity, recyclerView, false, false, 0, false, false, 108);
        assertEquals(RecyclerView.HORIZONTAL, ((LinearLayoutManager) recyclerView.getLayoutManager()).getOrientation());
        AdapterFactory.create(AdapterFactory.INSTANCE, activity, recyclerView, false, false, 0, false, false, 124);
        assertEquals(RecyclerView.VERTICAL, ((LinearLayoutManager) recyclerView.getLayoutManager()).getOrientation());
    }
}
