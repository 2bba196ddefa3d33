/*
 * Coroutine body for the about page. It sets the toolbar title when the host activity is a
 * DefaultToolbarActivity, then fills the version text.
 */
package unnamed

import android.widget.TextView
import com.nortano.android.R
import com.nortano.android.screens.account.about.AboutVersionFragment
import com.nortano.android.screens.common.DefaultToolbarActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Titles the page and shows the installed version of the app. */
class LoadAboutVersion(private val fragment: AboutVersionFragment, continuation: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (fragment.activity as? DefaultToolbarActivity)?.setToolbarTitle(R.string.account_about_title)
        val context = fragment.requireContext()
        // versionName comes from this app's own package info, read with no flags. It is then
        // formatted with the about_version_format string, so a version "2.1" shows through that
        // template.
        val version = context.packageManager.getPackageInfo(context.packageName, 0).versionName
        (fragment.findCachedView(ViewIds.tvVersion) as TextView).text = DimensionUtils.getFormattedString(R.string.about_version_format, version)
    }
}
