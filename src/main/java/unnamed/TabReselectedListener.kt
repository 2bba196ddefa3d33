package unnamed

import android.view.MenuItem
import com.google.android.material.navigation.NavigationBarView

/** Tapping the tab already shown scrolls its list back to the top. */
class TabReselectedListener(private val controller: HomeTabController) : NavigationBarView.OnItemReselectedListener {
    override fun onNavigationItemReselected(item: MenuItem) {
        (controller.currentFragment as? ScrollToTopListener)?.scrollToTop()
    }
}
