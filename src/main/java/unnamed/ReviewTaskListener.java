package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ReviewTaskListener<ResultT> implements ep2<uo2> {
    public final vp2 $task;

    public ReviewTaskListener(vp2 task) {
        this.$task = task;
    }

    @Override
    public final void a(vp2<uo2> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Checks the captured task, not the argument. When f() is false, reviewInfo keeps its
        // earlier value.
        if (this.$task.f()) {
            vp2 task = this.$task;
            Intrinsics.checkNotNullExpressionValue(task, "this");
            Object result = task.e();
            Intrinsics.checkNotNullExpressionValue(result, "this.result");
            uo2 reviewInfo = (uo2) result;
            Intrinsics.checkNotNullParameter(reviewInfo, "<set-?>");
            PlayStoreReviewManager.reviewInfo = reviewInfo;
        }
    }
}
