/*
 * Handles taps on the account screen's rows, with one listener per row keyed by its index. Indices
 * 0, 1 and 4 navigate to in-app screens, 2, 3 and 5 open the web view with a title and the stored
 * base URL plus a path, and 6 signs out. Any other index does nothing.
 */
package unnamed

import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import com.nortano.android.R
import com.nortano.android.screens.account.AccountFragment

/**
 * The account page's rows by index: 0 change email, 1 change password, 2 privacy policy, 3 terms,
 * 4 about, 5 help and support (pages of the site), 6 sign out.
 */
class AccountClickListener(private val index: Int, private val fragment: AccountFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        val navController = Navigation.findNavController(fragment.requireView())
        when (index) {
            0 -> navController.navigateSafely(R.id.navigate_change_email)
            1 -> navController.navigateSafely(R.id.navigate_change_password)
            2 -> openPage(R.string.account_privacy_policy_title, "/privacy")
            3 -> openPage(R.string.account_terms_title, "/terms")
            4 -> navController.navigateSafely(R.id.navigate_to_about_version)
            5 -> openPage(R.string.account_support_page_title, "/contact")
            // Scoping to the activity reaches the view model instance the activity shares, not one
            // owned by this fragment.
            6 -> ViewModelProvider(fragment.requireActivity()).get(AccountViewModel::class.java).logout()
        }
    }

    private fun openPage(title: Int, path: String) = Navigation.findNavController(fragment.requireView())
        .navigateSafely(R.id.navigate_to_webview, bundleOf("title" to title, "url" to AppPrefs.getBaseUrl() + path))
}
