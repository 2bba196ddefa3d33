/*
 * Shows the notification list in a pull-to-refresh RecyclerView backed by an activity-scoped view
 * model. onViewCreated wires refresh, scroll-based paging and LiveData observers, requests data
 * when none is cached and draws what is already there; every change to the notifications list
 * re-runs render. render builds two fixed rows, then on a background dispatcher turns the items
 * into time-group headers, rows and dividers, and hands the list to the adapter on the main
 * thread. The adapter is created lazily from the current view and replaced when that view is
 * destroyed.
 */
package unnamed

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.nortano.android.R
import com.nortano.android.goxui.component.NotificationRow
import com.nortano.android.goxui.single.BaseTextView
import com.nortano.android.goxui.single.DynamicDivider
import com.nortano.android.goxui.single.NotificationGroupHeader
import com.mikepenz.fastadapter.items.AbstractItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Calendar
import java.util.HashMap

class NotificationsTabFragment : BaseFragment(), ScrollToTopListener {
    private val viewModel: NotificationsTabViewModel by activityViewModels()


    /**
     * Kept in a replaceable Lazy because the factory captures the current view's RecyclerView; see
     * onDestroyView.
     */
    private var adapterLazy = createAdapterLazy()
    private val adapter get() = adapterLazy.value

    private fun createAdapterLazy() = lazy {
        AdapterFactory.create(
                context = requireContext(),
                recyclerView = requireView().findViewById<RecyclerView>(ViewIds.recyclerView),
                reverseLayout = false)
    }

    private val canLoadMore: Boolean get() = viewModel.hasMore
    private val items: List<NotificationItem>? get() = viewModel.notifications.value

    init {
        layoutResId = R.layout.fragment_ptr_recyclerview
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        requireView().findViewById<SwipeRefreshLayout>(ViewIds.ptrLayout).setOnRefreshListener(PullToRefreshListener(this))
        requireView().findViewById<RecyclerView>(ViewIds.recyclerView)!!.addOnScrollListener(scrollListener)


        // Each emission re-renders, and observing with viewLifecycleOwner stops delivery once the
        // view is destroyed.
        viewModel.notifications.observe(viewLifecycleOwner, itemsObserver)


        viewModel.loading.observe(viewLifecycleOwner, loadingObserver)
        // Reuses a cached list when one exists, so recreating the view does not refetch; render
        // then draws whatever is cached.
        updateItems(false)
        render()

    }

    private val scrollListener = LoadMoreScrollListener {
        // Pages only when more data exists, the list is known to be non-empty and no load is
        // running, so repeated scroll callbacks do not start duplicate requests; viewModelScope
        // lets the load outlive this view.
        if (canLoadMore && viewModel.isEmpty.value == false && viewModel.loading.value == false) {
            viewModel.viewModelScope.launch { LoadMoreNotificationsCoroutine(viewModel).run() }
        }
    }

    private val loadingObserver = Observer<Boolean> { isLoading ->
        if (isLoading) {
            // view is null-checked so a late loading change after the view is gone does nothing.
            view?.findViewById<FrameLayout>(ViewIds.flLoadMore)?.show()
        } else {
            view?.findViewById<FrameLayout>(ViewIds.flLoadMore)?.hide()
        }
    }

    private val itemsObserver = Observer<List<NotificationItem>?> {
        render()
    }

    fun updateItems(forceRefresh: Boolean) {
        // Null and empty both count as nothing loaded yet.
        if (viewModel.notifications.value.isNullOrEmpty() || forceRefresh) {
            viewModel.getNotifications()
        }
    }

    fun showStreamerProfile(userInfo: UserInfo?) {
        // A null user opens no dialog.
        if (userInfo != null) {
            val dialog = StreamerProfileFragment()
            dialog.arguments = bundleOf("key_user_info" to userInfo, "username" to userInfo.username)
            dialog.show(childFragmentManager, "STREAMER_PROFILE")
        }
    }



    override fun scrollToTop() {
        requireView().findViewById<RecyclerView>(ViewIds.recyclerView).smoothScrollToPosition(0)
    }

    fun render() = launch(Dispatchers.Main) {
        // Ends any pull-to-refresh spinner as soon as a new list is being drawn.
        requireView().findViewById<SwipeRefreshLayout>(ViewIds.ptrLayout).isRefreshing = false
        // Marks which time groups already have a header, so each group gets one header, placed
        // before its first item in list order.
        val timelineFlags = HashMap<TimelineGroup, Boolean>()
        TimelineGroup.values().forEach { timelineFlags.set(it, false) }
        val chatRows = ArrayList<AbstractItem<*, *>>().apply {

            // Fixed ids of the two static rows at the top of the list
            add(DynamicDivider.create {
                dividerSize = SizeClass.x16.sizeBytes
            }.apply {
                withIdentifier(-1424502993L)
            })

            add(
                    BaseTextView.create {
                        text = DimensionUtils.getString(R.string.bottombar_notification_title)
                        textStyle = R.style.Heading2_Bold
                        textColor = ColorPalette.primaryTextColor
                        setPadding(Rectangle(SizeClass.x24))
                    }.apply {
                        withIdentifier(595233003L)
                    }
            )


        }

        withContext(Dispatchers.Default) {
            // A null list leaves only the two static rows, and items without a date are skipped.
            items?.map { item ->
                val itemDate = item.date ?: return@map null
                val now = item.referenceTime ?: Calendar.getInstance().time
                val diff = (now.time - itemDate.time) / 1000 // Diff in seconds
                // Worked cases: diff 5,000 s is 1 hour, TODAY; 90,000 s is 25 hours, YESTERDAY;
                // 172,800 s is 48 hours, so 2 days, THIS_WEEK; 864,000 s is 10 days, THIS_MONTH;
                // 30 days or more falls to THIS_YEAR. A date in the future gives a negative diff
                // and lands in TODAY.
                val timelineGroup = when {
                    diff < 60 || 60 <= diff && diff <= 3660 -> TimelineGroup.TODAY

                    1 <= (diff / 3600) && 24 > (diff / 3600) -> TimelineGroup.TODAY

                    24 <= (diff / 3600) && 48 > (diff / 3600) -> TimelineGroup.YESTERDAY

                    2 <= (diff / 3600 / 24) && 7 > (diff / 3600 / 24) -> TimelineGroup.THIS_WEEK

                    7 <= (diff / 3600 / 24) && 14 > (diff / 3600 / 24) -> TimelineGroup.THIS_MONTH

                    14 <= (diff / 3600 / 24) && 30 > (diff / 3600 / 24) -> TimelineGroup.THIS_MONTH

                    else -> TimelineGroup.THIS_YEAR
                }
                if (timelineFlags.get(timelineGroup) == false) {
                    val headerState = NotificationGroupHeader.NotificationGroupHeaderState().apply {
                        title = timelineGroup.label
                    }
                    chatRows.add(BindingContext(
                            NotificationGroupHeader.classTag,
                            GroupHeaderFactory
                    ).apply {
                        setState(StateHolder(headerState))
                        // The header id comes from the label, so it stays the same across renders.
                        withIdentifier(timelineGroup.label.hashCode().toLong())
                    })
                    timelineFlags.set(timelineGroup, true)
                }

                val relativeDate = getFormatedDate(itemDate, item.referenceTime)
                val rowState = NotificationRow.NotificationRowState().apply {
                    title = item.title
                    body = item.body
                    timeLabel = getFormatedDate(itemDate, item.referenceTime)
                    // Every type except user gifts is shown as unread.
                    unread = item.type != NotificationItem.Type.USER_GIFT.value
                    onClick = NotificationClickListener(this@NotificationsTabFragment, item)
                }
                val notificationRow = BindingContext(
                        NotificationRow.classTag,
                        NotificationRowFactory
                ).apply {
                    setState(StateHolder(rowState))
                    // The id joins the item id and the relative date text, so a row gets a new
                    // identifier whenever its time label changes.
                    withIdentifier("${item.id}${relativeDate}".hashCode().toLong())
                }
                val notificationDivider = DynamicDivider.create {
                    dividerColor = ColorPalette.dividerColor
                }.apply {
                    withIdentifier("divider${item.id}".hashCode().toLong())
                }
                chatRows.addAll(listOf(notificationRow, notificationDivider))
            }



        }


        // Runs back on the main dispatcher once withContext has returned the built rows.
        adapter.submitList(chatRows)

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Makes the next view build a fresh adapter instead of reusing one bound to the destroyed
        // RecyclerView.
        adapterLazy = createAdapterLazy()
    }
}
