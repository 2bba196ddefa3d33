/*
 * Drives a four-tab home screen by mapping bottom navigation items to Tab values, mapping Tab
 * values back to menu ids, and showing one fragment by tag while hiding the rest. The constructor
 * builds the four tab fragments in Tab index order and makes the home fragment current. selectTab
 * updates the navigation bar first and then reports the tab's index to the listener, so both stay
 * in step.
 */
package unnamed;

import android.view.MenuItem;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.nortano.android.R;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class HomeTabController {
    public final BottomNavigationView bottomNavigation;
    public final int containerId;
    public Fragment currentFragment;
    public final TabChangeListener listener;
    public final FragmentManager fragmentManager;

    /**
     * Order is home, clips, explore, notifications, matching each Tab's index from 0 to 3.
     */
    public final List<Fragment> fragments;
    public final HomeTabFragment homeFragment;
    public final ClipsTabFragment clipsFragment;
    public final ExploreTabFragment exploreFragment;
    public final NotificationsTabFragment notificationsFragment;
    public final View toolbar;

    /**
     * The index is what selectTab switches on and what the listener receives.
     */
    public enum Tab {
        HOME(0),
        CLIPS(1),
        EXPLORE(2),
        NOTIFICATIONS(3);

        public final int index;

        Tab(int index) {
            this.index = index;
        }
    }

    public HomeTabController(TabChangeListener homeTabListener, FragmentManager fragmentManager,
                             int containerId, View toolbar,
                             BottomNavigationView bottomNavigationView) {
        // containerId is a primitive and is not checked; the four object arguments go through
        // Intrinsics.checkNotNullParameter.
        Intrinsics.checkNotNullParameter(homeTabListener, "homeTabListener");
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        Intrinsics.checkNotNullParameter(toolbar, "toolbar");
        Intrinsics.checkNotNullParameter(bottomNavigationView, "bottomNavigationView");
        this.listener = homeTabListener;
        this.fragmentManager = fragmentManager;
        this.containerId = containerId;
        this.toolbar = toolbar;
        this.bottomNavigation = bottomNavigationView;
        this.homeFragment = new HomeTabFragment();
        this.clipsFragment = new ClipsTabFragment();
        this.exploreFragment = new ExploreTabFragment();
        this.notificationsFragment = new NotificationsTabFragment();
        this.fragments = CoroutineUtils.listOf(
                new Fragment[]{this.homeFragment, this.clipsFragment, this.exploreFragment, this.notificationsFragment});
        // Home counts as current from construction, before any tab has been selected.
        this.currentFragment = this.homeFragment;
    }

    public static final Tab tabForMenuItem(HomeTabController controller, MenuItem item) {
        // A null controller raises NullPointerException before the menu item is read.
        if (controller == null) {
            throw null;
        }
        // HOME is the fallback, so any id other than the clips, explore or notification ids, the
        // home id included, yields HOME; the explore id, for example, yields EXPLORE.
        Tab tab = Tab.HOME;
        int itemId = item.getItemId();
        if (itemId != R.id.clips_tab) {
            if (itemId != R.id.explore_tab) {
                if (itemId == R.id.notification_tab) {
                    tab = Tab.NOTIFICATIONS;
                }
            } else {
                tab = Tab.EXPLORE;
            }
        } else {
            tab = Tab.CLIPS;
        }
        return tab;
    }

    // Shows the fragment with the given tag and hides all others.
    public static final void showFragmentByTag(HomeTabController controller, String tag) {
        Fragment target = controller.fragmentManager.findFragmentByTag(tag);
        // An unknown tag leaves every fragment as it was and commits no transaction.
        if (target != null) {
            FragmentTransaction transaction = controller.fragmentManager.beginTransaction();
            Intrinsics.checkNotNullExpressionValue(transaction, "fragmentManager.beginTransaction()");
            List<Fragment> fragments = controller.fragmentManager.getFragments();
            Intrinsics.checkNotNullExpressionValue(fragments, "fragmentManager.fragments");
            // getFragments covers every fragment the manager holds, not only the four tabs, so any
            // other added fragment is hidden as well.
            for (Fragment fragment : fragments) {
                if (Intrinsics.areEqual(fragment, target)) {
                    transaction.show(fragment);
                    continue;
                }
                transaction.hide(fragment);
            }
            // commit schedules the transaction, so the visibility changes take effect after this
            // method returns.
            transaction.commit();
        }
    }

    public final void selectTab(Tab tab) {
        Intrinsics.checkNotNullParameter(tab, "tab");
        BottomNavigationView bottomNavigationView = this.bottomNavigation;
        int itemId;
        // For example, EXPLORE has index 2, so the explore item is selected and onTabChanged(2)
        // follows.
        switch (tab.index) {
            case 0:
                itemId = R.id.home_tab;
                break;
            case 1:
                itemId = R.id.clips_tab;
                break;
            case 2:
                itemId = R.id.explore_tab;
                break;
            case 3:
                itemId = R.id.notification_tab;
                break;
            default:
                itemId = R.id.home;
        }
        bottomNavigationView.setSelectedItemId(itemId);
        // The listener hears of the change only after the navigation bar already shows the new
        // item.
        this.listener.onTabChanged(tab.index);
    }
}
