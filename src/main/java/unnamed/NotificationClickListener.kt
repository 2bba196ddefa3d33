package unnamed

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/** Opens the profile of the user a notification is about. */
class NotificationClickListener(private val fragment: NotificationsTabFragment, private val item: NotificationItem) : () -> Unit {
    override fun invoke() = fragment.showStreamerProfile(item.reference as? UserInfo)
}

class PullToRefreshListener(private val fragment: NotificationsTabFragment) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() = fragment.updateItems(true)
}
