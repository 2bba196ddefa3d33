package unnamed;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;

/** The Play in-app review manager and the review it prepared, kept for the whole process. */
public final class PlayStoreReviewManager {
    public static ReviewManager reviewManager;
    public static ReviewInfo reviewInfo;
}
