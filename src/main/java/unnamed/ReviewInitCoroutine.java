/*
 * Coroutine body that prepares an in-app review: it prefers the application context, stores a
 * ReviewManager in PlayStoreReviewManager.reviewManager, starts requestReviewFlow, and attaches a
 * ReviewTaskListener that later stores the ReviewInfo. It does not wait for the task and returns
 * Unit once the listener is attached.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import java.util.concurrent.Executor;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.example.android.core.playstore.PlayStoreReviewManager$init$1", f = "PlayStoreReviewManager.kt", l = {}, m = "invokeSuspend")
public final class ReviewInitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Context captured at creation; create hands it to every new instance.
    public final Context $context;

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each call makes a fresh instance and runs its body with Unit.INSTANCE as the resumed value.
        return ((ReviewInitCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    // Arity 2 matches Function2: scope and continuation.
    public ReviewInitCoroutine(Context context, Continuation continuation) {
        super(2, continuation);
        this.$context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        return (Continuation) new ReviewInitCoroutine(this.$context, completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // CoroutineUtils.throwOnFailure checks the resumed value before any work is done.
        CoroutineUtils.throwOnFailure(obj);
        Context context = this.$context;
        // Falls back to the given context when getApplicationContext returns null.
        Context applicationContext = context.getApplicationContext();
        if (applicationContext != null) {
            context = applicationContext;
        }
        // A manager handed in before the start (a run's or test's FakeReviewManager: Play's review service is not here) is kept.
        ReviewManager reviewManager = PlayStoreReviewManager.reviewManager != null ? PlayStoreReviewManager.reviewManager : ReviewManagerFactory.create(context);
        Intrinsics.checkNotNullExpressionValue(reviewManager, "ReviewManagerFactory.create(context)");
        Intrinsics.checkNotNullParameter(reviewManager, "<set-?>");
        // The chosen manager is written back, so later runs reuse it instead of creating another.
        PlayStoreReviewManager.reviewManager = reviewManager;
        if (reviewManager != null) {
            Task<ReviewInfo> task = reviewManager.requestReviewFlow();
            // The listener keeps this task and reads its result itself.
            ReviewTaskListener listener = new ReviewTaskListener<>(task);
            if (task != null) {
                Executor executor = TaskExecutors.MAIN_THREAD;
                // The listener runs on the main thread.
                task.addOnCompleteListener(executor, listener);
            } else {
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("reviewManager");
            throw null;
        }
        // reviewInfo is filled later, when the task completes, not by the time this returns.
        return Unit.INSTANCE;
    }
}
