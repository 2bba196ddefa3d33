package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FollowingSliderClickAction extends Lambda implements Function1 {

    public final AvatarBlockInit outer;

    @Override
    public Object invoke(Object o) {
        String username = (String) o;
        Function1 callback = outer.config.onItemSelected;
        if (callback != null) {
            callback.invoke(username);
        }
        return Unit.INSTANCE;
    }

    public FollowingSliderClickAction(AvatarBlockInit configurer) {
        // 1 is the arity: invoke takes one argument.
        super(1);
        this.outer = configurer;
    }
}
