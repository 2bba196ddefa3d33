package unnamed

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import com.nortano.android.goxui.component.ExploreSearchBar
import com.nortano.android.screens.explore.ExploreSearchResultActivity

/** Makes explore's search bar, as wide as the list. */
object SearchBarFactory : ItemFactory {
    override fun createView(ctx: Context, parent: ViewGroup?): View = ExploreSearchBar(ctx, null).apply {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}

/**
 * The search bar's tap: made with the bar and its state it is the field's listener and runs the
 * state's onClick; made with the explore tab it is that onClick, which opens the search screen.
 */
class SearchBarClickListener private constructor(
    private val fragment: ExploreTabFragment?,
    private val state: ExploreSearchBar.SearchBarState?
) : (View) -> Unit, View.OnClickListener {
    constructor(fragment: ExploreTabFragment) : this(fragment, null)

    constructor(bar: ExploreSearchBar, state: ExploreSearchBar.SearchBarState) : this(null, state)

    override fun invoke(view: View) = fragment!!.startActivity(Intent(fragment.requireContext(), ExploreSearchResultActivity::class.java))

    override fun onClick(view: View) {
        state?.onClick?.invoke(view)
    }
}
