/*
 * Completion listener for a review-flow task: on success it stores the task's ReviewInfo in
 * PlayStoreReviewManager.reviewInfo, where other code can read it.
 */
package unnamed;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;

import kotlin.jvm.internal.Intrinsics;

public final class ReviewTaskListener<ResultT> implements OnCompleteListener<ReviewInfo> {
    /**
     * In ReviewInitCoroutine this is the same task the listener is added to.
     */
    public final Task<ReviewInfo> $task;

    public ReviewTaskListener(Task<ReviewInfo> task) {
        this.$task = task;
    }

    @Override
    public final void onComplete(Task<ReviewInfo> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Checks the captured task, not the argument. When isSuccessful() is false, reviewInfo keeps its
        // earlier value.
        if (this.$task.isSuccessful()) {
            Task<ReviewInfo> task = this.$task;
            Intrinsics.checkNotNullExpressionValue(task, "this");
            Object result = task.getResult();
            // getResult runs only after isSuccessful() is true; a null result fails this check
            // with an exception instead of being stored.
            Intrinsics.checkNotNullExpressionValue(result, "this.result");
            ReviewInfo reviewInfo = (ReviewInfo) result;
            Intrinsics.checkNotNullParameter(reviewInfo, "<set-?>");
            PlayStoreReviewManager.reviewInfo = reviewInfo;
        }
    }
}
