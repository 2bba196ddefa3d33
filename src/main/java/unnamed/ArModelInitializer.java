package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Zero-argument function that returns a new ArModel on every invoke.
 */
public final class ArModelInitializer extends Lambda implements Function0 {
    public static final ArModelInitializer INSTANCE = new ArModelInitializer();

    public ArModelInitializer() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new ArModel();
    }

}
