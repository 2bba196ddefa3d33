package unnamed

import com.nortano.android.core.application.GoxApplication
import com.google.android.play.core.review.testing.FakeReviewManager
import com.nortano.backend.BackendStandIn

/**
 * The app with its backend stand-in: the stand-in's URL goes into base_api_url before
 * GoxApplication starts (it keeps a stored URL), so ApiClient, which reads it once, calls the
 * stand-in. Tests that reach ApiClient run under this application. Play's review service is not
 * here: the library's FakeReviewManager is handed in, and the app's start prepares its review.
 */
class StandInApplication : GoxApplication() {
    override fun onCreate() {
        AppContextHolder.context = applicationContext
        AppPrefs.setBaseApiUrl(BackendStandIn.start())
        PlayStoreReviewManager.reviewManager = FakeReviewManager(this)
        super.onCreate()
    }
}
