/*
 * Both listeners end in the view model's search: the watcher after every edit, the key listener on
 * Enter. Each search cancels the one before, so quick typing leaves only the last query's results.
 */
package unnamed

import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import com.nortano.android.screens.explore.ExploreSearchResultActivity

/** Searches as the user types. */
class ExploreSearchTextWatcher(private val activity: ExploreSearchResultActivity) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) = activity.viewModel.search(s.toString())
}

/** Enter searches at once. */
class ExploreSearchKeyListener(private val activity: ExploreSearchResultActivity) : View.OnKeyListener {
    override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
        // Other keys return false, so the view handles them as usual.
        if (keyCode != KeyEvent.KEYCODE_ENTER) return false
        // Only key-up searches, yet both down and up return true, so Enter never reaches the
        // view's own handling.
        if (event?.action == KeyEvent.ACTION_UP) activity.viewModel.search((v as android.widget.TextView).text.toString())
        return true
    }
}
