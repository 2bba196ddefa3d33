package unnamed

import com.nortano.android.core.application.GoxApplication
import com.nortano.backend.BackendStandIn

/**
 * The app with its backend stand-in: the stand-in's URL goes into base_api_url before
 * GoxApplication starts (it keeps a stored URL), so ApiClient, which reads it once, calls the
 * stand-in. Tests that reach ApiClient run under this application.
 */
class StandInApplication : GoxApplication() {
    override fun onCreate() {
        AppContextHolder.context = applicationContext
        AppPrefs.setBaseApiUrl(BackendStandIn.start())
        super.onCreate()
    }
}
