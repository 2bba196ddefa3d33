/*
 * The init block that copies one AvatarData into an avatar block's state, as a Java Function1
 * usable where Kotlin expects AvatarState.() -> Unit. invoke sets the image and name and gives
 * onClick a FollowingSliderClickAction that holds this object, which keeps the avatar and the
 * slider config within reach.
 */
package unnamed;

import com.nortano.android.goxui.component.LatestEventsSlider;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Fills a slider's avatar block from its AvatarData; a tap on it goes to the slider's onItemSelected. */
public final class AvatarBlockInit extends Lambda<Unit> implements Function1<AvatarImageBlock.AvatarState, Unit> {
    public final AvatarData avatar;
    public final LatestEventsSlider.SliderState config;

    public AvatarBlockInit(AvatarData avatar, List items, LatestEventsSlider.SliderState config) {
        // The arity 1 passed to Lambda matches the single AvatarState argument.
        super(1);
        this.avatar = avatar;
        this.config = config;
    }

    @Override
    public Unit invoke(AvatarImageBlock.AvatarState state) {
        state.imageUrl = avatar.imageUrl;
        state.name = avatar.name;
        state.onClick = new FollowingSliderClickAction(this);
        return Unit.INSTANCE;
    }
}
