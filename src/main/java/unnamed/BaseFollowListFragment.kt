/*
 * Shows a list of users as tappable rows in a recycler view, switching between a loading spinner,
 * an empty layout and the filled list. Subclasses supply setupView, and onViewCreated calls it
 * before observeViewModel, whose observer reruns render whenever the view model's isLoading
 * changes. render checks loading first, then a non-null empty list, and otherwise builds rows on
 * Dispatchers.Default and submits them on Main. The adapter is created lazily from the current
 * view and replaced when the view is destroyed.
 */
package unnamed

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.github.ybq.android.spinkit.SpinKitView
import com.nortano.android.R
import com.nortano.android.goxui.component.ImageWithTextRow
import com.nortano.android.goxui.single.AnimatedEmptyLayout
import com.mikepenz.fastadapter.items.AbstractItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class BaseFollowListFragment : BaseFragment() {
    val viewModel by activityViewModels<AccountViewModel>()

    /**
     * A var so that onDestroyView can replace it, which makes the next read after a new view
     * exists build an adapter for that view's recycler view.
     */
    private var adapterLazy = newAdapterLazy()

    private val adapter
        get() = adapterLazy.value

    /**
     * Uses requireContext and requireView, so the first read of adapter must happen while a view
     * exists, or it throws IllegalStateException.
     */
    private fun newAdapterLazy() = lazy {
        AdapterFactory.create(
            context = requireContext(),
            recyclerView = requireView().findViewById(ViewIds.recyclerView),
        )
    }

    /** The key of the list this page shows (followings_list, followers_list). */
    var listKey: String? = null

    @JvmField
    var items: List<ChatUser>? = emptyList()

    /**
     * Ignores the emitted value and redraws from the current state.
     */
    private val stateObserver = Observer<Boolean> { render() }

    init {
        layoutResId = R.layout.fragment_recyclerview
    }

    /**
     * Null until the view model sets a value, and only true counts as loading.
     */
    private val isLoading: Boolean?
        get() = viewModel.isLoading.value

    abstract fun setupView()

    open fun observeViewModel() {
        viewModel.isLoading.observe(viewLifecycleOwner, stateObserver)
    }

    open fun render(): Job = launch(Dispatchers.Main) {
        when {
            isLoading == true -> {
                requireView().findViewById<AnimatedEmptyLayout>(ViewIds.emptyLayout).hide()
                requireView().findViewById<SpinKitView>(ViewIds.loadingSpinner).show()
            }
            // Only a non-null empty list shows the empty layout, whose action leaves the page
            // through the back press.
            items?.isEmpty() == true -> {
                requireView().findViewById<SpinKitView>(ViewIds.loadingSpinner).hide()
                requireView().findViewById<AnimatedEmptyLayout>(ViewIds.emptyLayout).apply {
                    show()
                    setEmptyAction {
                        activity?.onBackPressed()
                    }
                }
            }
            else -> {
                requireView().findViewById<SpinKitView>(ViewIds.loadingSpinner).hide()
                requireView().findViewById<AnimatedEmptyLayout>(ViewIds.emptyLayout).hide()
                val rows = mutableListOf<AbstractItem<*, *>>()
                // Build rows off the main thread, then submit them on Main
                withContext(Dispatchers.Default) {
                    // rows is filled on the Default thread and read only after withContext
                    // returns, so the adapter gets the complete list.
                    items?.map { user ->
                        rows.add(
                            ImageWithTextRow.create {
                                it.imageUrl = user.icon
                                it.title = user.username
                            }.apply {
                                // The row identifier is userId's hashCode widened to Long, so the
                                // same user keeps the same identifier across renders.
                                withIdentifier(user.userId.hashCode().toLong())
                                withOnItemClickListener { view, item, section, index ->
                                    showStreamerProfile(user.username)
                                    true
                                }
                            }
                        )
                    }
                }
                adapter.submitList(rows)
            }
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        observeViewModel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        adapterLazy = newAdapterLazy()
    }


    private fun showStreamerProfile(username: String) {
        val dialog = StreamerProfileFragment()
        // Passes the username under the key username and shows the dialog through the child
        // fragment manager with the tag STREAMER_PROFILE.
        dialog.arguments = bundleOf("username" to username)
        dialog.show(childFragmentManager, "STREAMER_PROFILE")
    }

}
