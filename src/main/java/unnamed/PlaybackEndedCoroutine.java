/*
 * Hides the main image view of the top-streamers video activity when run as a coroutine. Each
 * invoke makes a fresh copy bound to the same activity and runs its single step at once.
 */
package unnamed;

import com.nortano.android.screens.topstreamers.TopStreamersVideoActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The video is ready to play: its thumbnail, shown until now, goes.
 */
public final class PlaybackEndedCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TopStreamersVideoActivity activity;

    public PlaybackEndedCoroutine(TopStreamersVideoActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result passed in is rethrown before the view is touched.
        CoroutineUtils.throwOnFailure(result);
        ViewExtensionsKt.hide(activity.findCachedViewById(ViewIds.ivMain));
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> completion) {
        return new PlaybackEndedCoroutine(activity, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Nothing here suspends, so the step finishes within this call and Unit comes back.
        return ((PlaybackEndedCoroutine) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
