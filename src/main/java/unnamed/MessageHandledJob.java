/*
 * Suspend block, in SuspendLambda form, that clears the shared view model's message. invoke builds
 * a fresh instance through create and runs its body at once.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Clears the message once it is shown, so it shows once.
 */
public final class MessageHandledJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final StreamingSharedViewModel viewModel;

    public MessageHandledJob(StreamingSharedViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A resume result that carries a failure is rethrown here, so the message is cleared only
        // on a normal start.
        CoroutineUtils.throwOnFailure(result);
        viewModel.clearMessage();
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> completion) {
        // Each launch gets its own instance bound to the same view model.
        return new MessageHandledJob(viewModel, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((MessageHandledJob) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
