/*
 * Shows a game's live events as preview cards in a recycler view, backed by HomeTabViewModel.
 * onCreate reads the game id from the arguments. onViewCreated adds a paging scroll listener,
 * observes the view model's events, refreshing and loading state, and starts a first load. Changes
 * to events or refreshing state call render, which shows shimmer placeholders, an empty layout
 * with a retry action, or the built cards. Each card's actions open a stream or clip screen, run
 * followUser for the event's user, or show a streamer profile dialog.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Vibrator
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.nortano.android.R
import com.nortano.android.goxui.component.LiveEventPreview
import com.nortano.android.goxui.loading.LiveEventShimmer
import com.nortano.android.goxui.single.AnimatedEmptyLayout
import com.nortano.android.screens.clips.swipe.ClipsViewActivity
import com.nortano.android.screens.streaming.StreamingActivity
import kotlinx.android.synthetic.main.fragment_recyclerview.*
import com.mikepenz.fastadapter.items.AbstractItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class HomeTabFragment : BaseFragment(), ScrollToTopListener {

    private var gameId: String? = null

    private val viewModel: HomeTabViewModel by viewModels()

    init {
        layoutResId = R.layout.fragment_recyclerview
        setScreenName("home_tab")
    }

    /**
     * Keeps the adapter together with the list view it was made for, so a recreated view gets a
     * new adapter instead of one bound to an old view.
     */
    private var adapterHolder: Pair<View, ChatListAdapter>? = null

    /**
     * Created on first use for each list view because requireContext and recyclerView are only valid
     * after the view exists. First use comes from render, which runs from observers registered in
     * onViewCreated.
     */
    private val adapter: ChatListAdapter
        get() {
            val list = recyclerView
            // Identity comparison: a different RecyclerView instance, even an equal one, causes a
            // new adapter to be built.
            adapterHolder?.takeIf { it.first === list }?.let { return it.second }
            return AdapterFactory.create(
                requireContext(),
                list,
                animateDataChanges = false
            ).also { adapterHolder = list to it }
        }

    /**
     * Fired by the scroll listener, it loads the next page in the view model's scope rather than a
     * fragment scope.
     */
    private val scrollListener = LoadMoreScrollListener {
        viewModel.viewModelScope.launch {
            viewModel.loadMoreEvents(gameId)
        }
    }

    private val eventsObserver = Observer<List<LiveEventModel>> {
        render()
    }

    private var refreshObserver = Observer<Boolean> {
        render()
    }

    /**
     * The safe calls leave this as a no-op when flLoadMore is null.
     */
    private val loadingObserver = Observer<Boolean> { isLoading ->
        if (isLoading) {
            flLoadMore?.show()
        } else {
            flLoadMore?.hide()
        }
    }

    /**
     * Yields null if there is no activity at first access or the service isn't a Vibrator.
     */
    @JvmField val vibrator = lazy { activity?.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator }

    private val eventList get() = viewModel.events.value

    /**
     * Loading is checked before emptiness, so while loading, three shimmers show even if the list
     * is empty.
     */
    fun render() = lifecycleScope.launch(Dispatchers.Main) {
        if (viewModel.isLoading()) {
            adapter.clear()
            adapter.submitList(
                listOf(
                    LiveEventShimmer.create(),
                    LiveEventShimmer.create(),
                    LiveEventShimmer.create()
                )
            )
        } else if (viewModel.isEmpty) {
            adapter.clear()
            // The empty layout's action forces a refresh with loadData(true).
            adapter.itemAdapter.add(AnimatedEmptyLayout.create({
                loadData(true)
            }))
        } else {
            val items = arrayListOf<BindingContext>()
            // Cards are built on the Default dispatcher, then submitted on Main once withContext
            // returns. A null event list submits an empty list.
            withContext(Dispatchers.Default) {
                eventList?.forEach {
                    items.add(buildPreview(it))
                }
            }
            adapter.submitList(items)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Left null when the argument is missing, and passed on as is to loading and paging.
        gameId = arguments?.getString("tag_game_id")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView.addOnScrollListener(scrollListener)
        viewModel.events.observe(viewLifecycleOwner, eventsObserver)
        viewModel.isRefreshing.observe(viewLifecycleOwner, refreshObserver)
        viewModel.loading.observe(viewLifecycleOwner, loadingObserver)
        // The first load isn't forced; only the empty layout's retry passes true.
        loadData(false)
    }


    override fun scrollToTop() {
        recyclerView.scrollToPosition(0)
    }

    /**
     * Started on Main, the actual load is handed to viewModelScope, so it is tied to the view
     * model rather than this coroutine.
     */
    fun loadData(forceRefresh: Boolean = false) = launch(Dispatchers.Main) {
        viewModel.viewModelScope.launch {
            liveEventsJob(viewModel, forceRefresh, gameId)
        }
    }

    private fun buildPreview(item: LiveEventModel): BindingContext {
        val dataWrapper = LiveEventPreview.LiveEventPreviewState()
        dataWrapper.event = item
        // Live only when a channel exists and isOffline is exactly false. A null channel gives not
        // live.
        dataWrapper.isLive = item.channel?.isOffline == false
        dataWrapper.onPrimaryAction = {
            openEventDetail(item)
        }
        dataWrapper.onSecondaryAction = {
            item.user?.id?.let { loadUserEvents(it) }
        }
        dataWrapper.onTertiaryAction = {
            showStreamerProfile(item)
        }
        val preview = BindingContext(
            LiveEventPreview.classTag,
            LiveEventPreviewFactory.instance
        )
        preview.setBinder(LiveEventPreviewBinder(dataWrapper))
        // Identifier built from the fields that change how the preview looks
        preview.withIdentifier(StringBuilder().also { s ->
            s.append(item.id)
            // Fields are concatenated with no separator, and the string's hash becomes the id.
            // With a null channel, both channel appends add "null".
            s.append(item.title)
            s.append(item.time.toString())
            s.append(item.channel?.isOffline.toString())
            s.append(item.channel?.id)
        }.toString().hashCode().toLong())
        return preview
    }

    private fun openEventDetail(item: LiveEventModel) {
        // Only an exact "Event" type opens streaming; any other type is opened as a clip by its
        // id.
        if (item.type == "Event") {
            val extras = mapOf("event_info" to item.toEventInfo())
            val intent = Intent(
                requireActivity(),
                StreamingActivity::class.java
            )
            for ((key, value) in extras) {
                intent.putExtraValue(key, value)
            }
            // Started from the activity, so the result with request code 102 goes to the
            // activity's onActivityResult, not this fragment.
            requireActivity().startActivityForResult(intent, 102)
        } else {
            launchActivity(
                ClipsViewActivity::class,
                mapOf(
                    "key_clip_id" to item.id,
                )
            )
        }
    }

    private fun loadUserEvents(userId: String) {
        // The handler is built around this fragment and passed to followUser with the view model.
        val block = MessageHandler(this@HomeTabFragment)
        viewModel.viewModelScope.launch {
            followUser(viewModel, userId, block)
        }
    }

    private fun showStreamerProfile(item: LiveEventModel) {
        val streamerProfile = StreamerProfileFragment()
        // The username is null when the event has no channel.
        streamerProfile.arguments = bundleOf("event_info" to item.toEventInfo(), "username" to item.channel?.username)
        streamerProfile.show(childFragmentManager, "STREAMER_PROFILE")
    }

    /** The card actions, for IndexedLambda. */
    companion object {
        /**
         * Static wrappers forward to the private card actions, which have no other access from
         * outside the class.
         */
        @JvmStatic fun loadUserEvents(fragment: HomeTabFragment, userId: String) = fragment.loadUserEvents(userId)

        @JvmStatic fun openEventDetail(fragment: HomeTabFragment, item: LiveEventModel) = fragment.openEventDetail(item)

        @JvmStatic fun showStreamerProfile(fragment: HomeTabFragment, item: LiveEventModel) = fragment.showStreamerProfile(item)
    }
}
