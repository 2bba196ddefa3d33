/*
 * Click listener that invokes the preview state's primary action on each click and does nothing
 * when none is set; the preview passed to the constructor is not kept.
 */
package unnamed;

import android.view.View;

import com.nortano.android.goxui.component.LiveEventPreview;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PreviewClickListener implements View.OnClickListener {
    public final LiveEventPreview.LiveEventPreviewState config;

    @Override
    public final void onClick(View view) {
        Function0<Unit> onPrimaryAction = config.onPrimaryAction;
        if (onPrimaryAction != null) {
            onPrimaryAction.invoke();
        }
    }

    public PreviewClickListener(LiveEventPreview preview, LiveEventPreview.LiveEventPreviewState config) {
        this.config = config;
    }
}
