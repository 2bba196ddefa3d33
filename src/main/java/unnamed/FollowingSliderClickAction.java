package unnamed;

import com.nortano.android.goxui.component.TopStreamersFollowingSlider;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class FollowingSliderClickAction extends Lambda implements ClickableRef {

    public final TopStreamersFollowingSlider.ItemConfigurer outer;

    @Override
    public Object invoke(Object o) {
        String username = (String) o;
        ClickableRef callback = outer.config.onStreamerClick;
        if (callback != null) {
            callback.invoke(username);
        }
        return Unit.INSTANCE;
    }

    public FollowingSliderClickAction(TopStreamersFollowingSlider.ItemConfigurer configurer) {
        // 1 is the arity: invoke takes one argument.
        super(1);
        this.outer = configurer;
    }
}
