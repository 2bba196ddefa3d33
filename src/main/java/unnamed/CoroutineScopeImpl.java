/*
 * A coroutine scope that only carries the context given at construction and returns it unchanged;
 * toString renders it as CoroutineScope(coroutineContext=...).
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public final class CoroutineScopeImpl implements CoroutineScope {
    public final CoroutineContext coroutineContext;

    public CoroutineScopeImpl(CoroutineContext coroutineContext) {
        this.coroutineContext = coroutineContext;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return coroutineContext;
    }

    @Override
    public String toString() {
        StringBuilder builder = StringUtils.newBuilder("CoroutineScope(coroutineContext=");
        builder.append(coroutineContext);
        builder.append(')');
        return builder.toString();
    }
}
