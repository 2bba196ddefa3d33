/*
 * Builds the explore tab as an ordered list of sections in a recycler view. A search bar and three
 * dividers are added first, a followings slider is inserted at index 3 each time suggested users
 * change, and a clip tag preview section is appended each time the view model's flow emits a tag
 * with clips. The sections list belongs to the fragment and survives view recreation, so a new
 * view just resubmits it instead of rebuilding. A forced reload, for example when tags are flagged
 * outdated, clears and rebuilds the sections before loading followings and tags again. Every
 * change ends by submitting the whole list to the adapter.
 */
package unnamed

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.nortano.android.R
import com.nortano.android.goxui.component.ClipsTagPreviewGroup
import com.nortano.android.goxui.component.ExploreSearchBar
import com.nortano.android.goxui.component.LatestEventsSlider
import com.nortano.android.goxui.single.DynamicDivider
import com.nortano.android.screens.account.AccountActivity
import com.nortano.android.screens.clips.explore.ExploreClipsActivity
import com.mikepenz.fastadapter.items.AbstractItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlin.reflect.KClass

class ExploreTabFragment : BaseFragment(), ScrollToTopListener {

    /**
     * Scoped to the host activity, so this tab shares the view model and its data with the
     * activity.
     */
    private val tabViewModel: ExploreTabViewModel by activityViewModels()
    
    /**
     * Created in onViewCreated for each new view, so it must not be touched before onViewCreated or
     * after the view is destroyed.
     */
    private lateinit var adapter: ChatListAdapter

    /**
     * Once render has run it holds the search bar at 0 and the dividers at 1 to 3, and renderJob
     * relies on that order.
     */
    private val sections = mutableListOf<AbstractItem<*, *>>()
    
    /**
     * The emitted list is ignored, because renderJob reads suggestedLiveData itself.
     */
    private val contentObserver = Observer<List<ChatUser>?> { _ ->
        startRenderJob()
    }

    init {
        layoutResId = R.layout.fragment_ptr_recyclerview
    }

    override fun scrollToTop() {
        // Throws if called while the fragment has no view.
        view!!.findViewById<RecyclerView>(ViewIds.recyclerView).smoothScrollToPosition(0)
    }

    override fun onViewCreated(itemView: View, savedInstanceState: Bundle?) {
        super.onViewCreated(itemView, savedInstanceState)
        // A new adapter is made for each view, so the retained sections must be resubmitted to it.
        adapter = AdapterFactory.create(requireContext(), view!!.findViewById<RecyclerView>(ViewIds.recyclerView), isNestedScrollingEnabled = false)
        
        val ptrLayout = view!!.findViewById<SwipeRefreshLayout>(ViewIds.ptrLayout)
        ptrLayout.setOnRefreshListener(FragmentRefreshListener(this@ExploreTabFragment))
        
        // Observing with the view lifecycle stops updates when the view is destroyed, before the
        // adapter would be stale.
        tabViewModel.suggestedLiveData.observe(
            this.viewLifecycleOwner,
            contentObserver
        )
        tabViewModel.tagsOutdated.observe(viewLifecycleOwner) { outdated ->
            if (outdated) {
                // Resetting the flag first means a later delivery of the same value, such as to a
                // new view's observer, does not force another reload.
                tabViewModel.tagsOutdated.value = false
                loadData(true)
            }
        }
        
        // Empty sections means nothing has been built yet; otherwise the kept sections are shown
        // without loading again.
        if (sections.isEmpty()) {
            render()
            loadData(false)
        } else {
            adapter.submitList(sections)
        }
    }

    private fun openFollowingsPage() {
        openActivityWithUrl(AccountActivity::class, "https://www.streamapp.example/followings")
    }

    private fun openActivityWithUrl(cls: KClass<*>, url: String) =
        launchActivity(cls, mapOf("is_deep_link_flag" to true, "deep_link_uri" to url))

    /** The followings strip, under the search bar, once followings have loaded; its header opens them all. */
    private fun renderJob(fragment: ExploreTabFragment) {
        // Any earlier followings section is removed first, so repeated renders replace it instead
        // of stacking copies, and an empty user list just removes it.
        sections.removeAll { it.identifier == "followings".hashCode().toLong() }
        val users = tabViewModel.suggestedLiveData.value
        // For example, [search bar, first divider, temp divider, follow divider] becomes [search
        // bar, first divider, temp divider, followings, follow divider].
        if (sections.size >= 3 && !users.isNullOrEmpty()) {
            sections.add(3, BindingContext(LatestEventsSlider::class.java.hashCode()) { ctx, _ -> LatestEventsSlider(ctx, null) }.apply {
                setBinder { view, _ ->
                    (view as LatestEventsSlider).bindState {
                        it.header = getString(R.string.explore_followings_header)
                        // The username serves as both the avatar id and its name.
                        it.items = users.map { user -> AvatarData().apply { id = user.username; imageUrl = user.icon; name = user.username } }
                        it.onItemSelected = { username -> fragment.showStreamerProfile(username) }
                    }
                    view.findViewById<View>(ViewIds.tvHeader).setOnClickListener { openFollowingsPage() }
                }
                withIdentifier("followings".hashCode().toLong())
            })
        }
        adapter.submitList(sections)
    }

    private fun startRenderJob() : Job {
        // Runs on Main because it mutates sections and submits to the adapter.
        return launch(Dispatchers.Main) { 
            renderJob(this@ExploreTabFragment)
        }
    }

    private fun showStreamerProfile(username: String?) {
        // A null username opens nothing.
        if (username != null) {
            val fragment = StreamerProfileFragment()
            fragment.arguments = bundleOf(Pair("username", username))
            fragment.show(childFragmentManager, "STREAMER_PROFILE")
        }
    }

    /**
     * Appends to sections rather than replacing them, so callers clear sections first when
     * rebuilding, as loadData does on a forced refresh.
     */
    fun render() = launch(Dispatchers.Main) {
        sections.addAll(listOf(
            run {
                val state = ExploreSearchBar.SearchBarState()
                state.onClick = SearchBarClickListener(this@ExploreTabFragment)
                BindingContext(ExploreSearchBar.classTag, SearchBarFactory).apply {
                    binder = SearchBarBinder(state)
                    withIdentifier("search_bar".hashCode().toLong())
                }
            },
            
            DynamicDivider.create(firstDivider).apply { withIdentifier("first_divider".hashCode().toLong()) },
            DynamicDivider.create(tempDivider).apply { withIdentifier("Temp".hashCode().toLong()) },
            DynamicDivider.create(followDivider).apply { withIdentifier("follow_divider".hashCode().toLong()) }
        ))

        val refreshLayout = view!!.findViewById<SwipeRefreshLayout>(ViewIds.ptrLayout)
        // Stops the pull-to-refresh indicator once the base sections are shown.
        refreshLayout.isRefreshing = false
        adapter.submitList(sections)
    }

    /**
     * The first two dividers use the x16 size and the follow divider uses x32.
     */
    private companion object DividerStyles {
        val firstDivider: DynamicDivider.DividerConfig.() -> Unit = { dividerSize = SizeClass.x16.sizeBytes }
        val tempDivider: DynamicDivider.DividerConfig.() -> Unit = { dividerSize = SizeClass.x16.sizeBytes }
        val followDivider: DynamicDivider.DividerConfig.() -> Unit = { dividerSize = SizeClass.x32.sizeBytes }
    }

    fun loadData(isForceRefresh: Boolean) = launch(Dispatchers.Main) {
        // On the last page it only stops the refresh indicator and loads nothing.
        if (tabViewModel.isLastPage) {
            val refreshLayout = view!!.findViewById<SwipeRefreshLayout>(ViewIds.ptrLayout)
            refreshLayout.isRefreshing = false
            return@launch
        }

        // Loads when followings have no value or are empty, or when forced.
        if (tabViewModel.followingsLiveData.value.isNullOrEmpty() || isForceRefresh) {
            if (isForceRefresh) {
                sections.clear()
                render()
            }
            
            tabViewModel.loadFollowings()
            // Tag loading runs in the view model's scope, so it proceeds separately from this
            // fragment coroutine.
            tabViewModel.viewModelScope.launch { GetTagsCoroutine(tabViewModel).invokeSuspend() }
            
            // collect suspends this coroutine for as long as the flow keeps emitting.
            tabViewModel.listClipsSection.collect(ClipsSectionCollector())
        }
    }

    // Adds a clip tag preview section for every emitted tag that has clips
    private inner class ClipsSectionCollector : FlowCollector<Triple<String, Long, List<Clip>?>> {
        override suspend fun emit(value: Triple<String, Long, List<Clip>?>) {
            // Tags whose clip list is null or empty add no section.
            if (!value.third.isNullOrEmpty()) {
                // Inserting at sections.size appends after the header and followings sections.
                sections.add(sections.size, ClipsTagPreviewGroup.TagPreviewConfig().apply {
                    tag = value.first
                    clips = value.third
                    views = value.second
                    onTagClick = TagClickHandler(this@ExploreTabFragment, value.first)
                }.run {
                    BindingContext(ClipsTagPreviewGroup.classId, TagPreviewFactory).apply {
                        binder = TagPreviewBinder(this@run)
                        withOnItemClickListener { _, _, _, _ ->
                            this@ExploreTabFragment.launchActivity(ExploreClipsActivity::class, mapOf("key_hashtag" to value.first))
                            true
                        }
                        // Section id built from the tag, its count and the ids of its clips
                        withIdentifier((value.first + value.second.toString() + value.third?.map { it.id }.toString()).hashCode().toLong())
                    }
                })
                // Each section is submitted as it arrives, so tags appear one at a time.
                adapter.submitList(sections)
            }
        }
    }



}
