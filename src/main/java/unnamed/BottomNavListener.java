/*
 * Switches the visible home tab when a bottom navigation item is picked, working on the fields of
 * a shared HomeTabController. For each of the four known menu items it shows or hides the
 * controller's toolbar, shows the fragment tagged "f" plus the tab's index, and records that tab's
 * fragment as current. The toolbar is shown only for the home tab. Any other item is rejected.
 */
package unnamed;

import android.view.MenuItem;

import com.google.android.material.navigation.NavigationBarView;
import com.nortano.android.R;
import kotlin.jvm.internal.Intrinsics;

public final class BottomNavListener implements NavigationBarView.OnItemSelectedListener {
  public final HomeTabController controller;

  public BottomNavListener(HomeTabController homeTabController) {
    this.controller = homeTabController;
  }

  @Override
  public final boolean onNavigationItemSelected(MenuItem menuItem) {
    Intrinsics.checkNotNullParameter(menuItem, "item");
    // The tab index builds the fragment tag: a tab with index 2 is shown through the tag "f2".
    int ordinal = HomeTabController.tabForMenuItem(this.controller, menuItem).index;
    int itemId = menuItem.getItemId();
    switch (itemId) {
      case R.id.clips_tab:
        ViewExtensionsKt.hide(this.controller.toolbar);
        HomeTabController.showFragmentByTag(this.controller, new StringBuilder("f").append(ordinal).toString());
        // currentFragment must be set here so the controller knows which tab's fragment is now
        // visible.
        this.controller.currentFragment = this.controller.clipsFragment;
        break;
      case R.id.explore_tab:
        ViewExtensionsKt.hide(this.controller.toolbar);
        HomeTabController.showFragmentByTag(this.controller, new StringBuilder("f").append(ordinal).toString());
        this.controller.currentFragment = this.controller.exploreFragment;
        break;
      case R.id.home_tab:
        ViewExtensionsKt.show(this.controller.toolbar);
        HomeTabController.showFragmentByTag(this.controller, new StringBuilder("f").append(ordinal).toString());
        this.controller.currentFragment = this.controller.homeFragment;
        break;
      case R.id.notification_tab:
        ViewExtensionsKt.hide(this.controller.toolbar);
        HomeTabController.showFragmentByTag(this.controller, new StringBuilder("f").append(ordinal).toString());
        this.controller.currentFragment = this.controller.notificationsFragment;
        break;
      default:
        // Returning false tells the navigation bar not to mark the item as selected.
        return false;
    }
    // Returning true lets the bar mark the item as selected.
    return true;
  }
}
