/*
 * One stateless shared instance both builds and fills the row. createView makes a full-width,
 * content-high PlaygroundStatusDetail, and bind casts the view back to that type and the row's
 * state to StatusState.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.nortano.android.goxui.component.PlaygroundStatusDetail;

/** The playground's status row: a PlaygroundStatusDetail, bound from its row's state. */
public final class DefaultBinder implements ItemFactory, ItemBinder {
    public static final DefaultBinder INSTANCE = new DefaultBinder();

    @Override
    public View createView(Context ctx, ViewGroup parent) {
        View view = new PlaygroundStatusDetail(ctx, null);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    @Override
    public void bind(View view, BindingContext ctx) {
        // Both casts fail unless the view came from createView and the row holds a StatusState.
        PlaygroundStatusDetail.bindState((PlaygroundStatusDetail) view, (PlaygroundStatusDetail.StatusState) ctx.state.state);
    }
}
