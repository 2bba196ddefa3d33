/*
 * A one-argument Kotlin function that copies its captured clip into the ClipsPreviewConfig it
 * receives; the clips render loop builds one per clip and applies it to a fresh config.
 */
package unnamed;

import com.nortano.android.goxui.component.ClipsPreview;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ClipPreviewConfigurator extends Lambda implements Function1 {
    public final Clip clip;

    @Override
    public Object invoke(Object receiver) {
        // The receiver must be a ClipsPreviewConfig, or the cast throws ClassCastException.
        ClipsPreview.ClipsPreviewConfig config = (ClipsPreview.ClipsPreviewConfig) receiver;
        Intrinsics.checkParameterIsNotNull(config, "$receiver");
        config.clip = this.clip;
        return Unit.INSTANCE;
    }


    public ClipPreviewConfigurator(Clip clip) {
        super(1);
        this.clip = clip;
    }


}
