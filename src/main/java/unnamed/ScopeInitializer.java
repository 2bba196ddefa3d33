/*
 * Zero-argument function, shared as instance, that returns a new Job from CoroutineUtils.newJob on
 * each invoke; BaseActivity uses it to initialise its lazy scope.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ScopeInitializer extends Lambda implements Function0 {
    @Override
    public Object invoke() {
        return CoroutineUtils.newJob(null, 1, null);
    }

    public static final ScopeInitializer instance = new ScopeInitializer();

    public ScopeInitializer() {
        super(0);
    }
}
