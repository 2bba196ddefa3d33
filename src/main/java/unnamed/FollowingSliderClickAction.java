package unnamed;

import com.nortano.android.goxui.component.TopStreamersFollowingSlider;

public final class FollowingSliderClickAction extends LambdaBase implements ClickableRef {

    public final TopStreamersFollowingSlider.ItemConfigurer outer;

    @Override
    public Object invoke(Object o) {
        String username = (String) o;
        ClickableRef callback = outer.config.onStreamerClick;
        if (callback != null) {
            callback.invoke(username);
        }
        return UnitResult.INSTANCE;
    }

    public FollowingSliderClickAction(TopStreamersFollowingSlider.ItemConfigurer configurer) {
        // 1 is the arity: invoke takes one argument.
        super(1);
        this.outer = configurer;
    }
}
