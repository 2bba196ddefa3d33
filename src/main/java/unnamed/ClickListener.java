/*
 * Wraps a one-argument function as a click listener, passing it the clicked view and dropping its
 * result.
 */
package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function1;

/**
 * Hands each click's view to handler.
 */
public final class ClickListener implements View.OnClickListener {
    public final Function1 handler;

    public ClickListener(Function1 handler) {
        this.handler = handler;
    }

    @Override
    public final void onClick(View view) {
        handler.invoke(view);
    }
}
