package unnamed;

import android.content.Context;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;

import java.util.concurrent.Executor;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.example.android.core.playstore.PlayStoreReviewManager$init$1", f = "PlayStoreReviewManager.kt", l = {}, m = "invokeSuspend")
public final class ReviewInitCoroutine extends SuspendLambda implements Function2 {
    public final Context $context;

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each call makes a fresh instance and runs its body with Unit.INSTANCE as the resumed value.
        return ((ReviewInitCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public ReviewInitCoroutine(Context context, Continuation continuation) {
        super(2, continuation);
        this.$context = context;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        return (Continuation) new ReviewInitCoroutine(this.$context, completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineUtils.throwOnFailure(obj);
        Context context = this.$context;
        PlayCoreDialogWrapperActivity.a(context);
        // Uses the application context, falling back to the given context only when that is null.
        Context applicationContext = context.getApplicationContext();
        if (applicationContext != null) {
            context = applicationContext;
        }
        xo2 reviewManager = new xo2(new bp2(context));
        Intrinsics.checkNotNullExpressionValue(reviewManager, "ReviewManagerFactory.create(context)");
        Intrinsics.checkNotNullParameter(reviewManager, "<set-?>");
        // The manager is stored globally before the review request starts, so it is set even if
        // the request never completes.
        PlayStoreReviewManager.reviewManager = reviewManager;
        if (reviewManager != null) {
            bp2 reviewService = reviewManager.a;
            bp2.c.a(4, "requestInAppReview (%s)", new Object[]{reviewService.b});
            rp2 taskSource = new rp2();
            // The request goes through reviewService.a. taskSource completes the task that the
            // listener below watches.
            reviewService.a.b(new zo2(reviewService, taskSource, taskSource));
            vp2 task = taskSource.a;
            ReviewTaskListener listener = new ReviewTaskListener<>(task);
            if (task != null) {
                Executor executor = ip2.a;
                // The listener runs on ip2.a and is registered before task.d() is called.
                task.b.a(new kp2(executor, listener));
                task.d();
            } else {
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("reviewManager");
            throw null;
        }
        // Returns right away. reviewInfo is set later, only by ReviewTaskListener.
        return Unit.INSTANCE;
    }
}
