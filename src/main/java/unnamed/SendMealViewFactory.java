/*
 * Stateless item factory, shared through INSTANCE, that builds a SendMealLayout filling its
 * parent.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.nortano.android.goxui.component.SendMealLayout;
import kotlin.jvm.internal.Intrinsics;

public final class SendMealViewFactory<V extends View> implements ItemFactory {
    public static final SendMealViewFactory INSTANCE = new SendMealViewFactory();

    @Override
    public View createView(Context ctx, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        // The parent group must be non-null but is otherwise unused; the new view is not attached
        // to it.
        Intrinsics.checkNotNullParameter(viewGroup, "<anonymous parameter 1>");
        SendMealLayout sendMealLayout = new SendMealLayout(ctx, null, 0);
        // -1 is MATCH_PARENT for both width and height.
        sendMealLayout.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        return sendMealLayout;
    }
}
