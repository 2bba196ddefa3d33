/*
 * Shows the stickers in stickerGroups as a grid, one run of cells per group with a horizontal
 * divider between groups. A parent can jump to a group through scrollToSection. render builds one
 * flat item list on the main thread and records each group's first cell index in
 * sectionHeaderPositions. Clicking a sticker calls setupStickerList, which tears down the grid and
 * shows a single send layout for that sticker instead. When successState emits true, syncSuccess
 * is launched and a parent implementing StickerDrawerFragmentContract is closed.
 */
package unnamed

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import com.nortano.android.R
import com.nortano.android.goxui.component.SendMealLayout
import com.nortano.android.goxui.single.DynamicDivider
import com.nortano.android.goxui.single.GoxSticker
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter
import com.mikepenz.fastadapter.items.AbstractItem
import kotlinx.android.synthetic.main.fragment_sticker_list.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.math.floor
import kotlin.math.roundToInt

class StickerListFragment : BaseFragment(), StickerSectionScroller {

    init {
        layoutResId = R.layout.fragment_sticker_list
    }

    private lateinit var mAdapter: FastItemAdapter<AbstractItem<*, *>>

    /**
     * Read by render and scrollToSection; null renders an empty list. The map's iteration order
     * fixes both the item order and the group index that scrollToSection receives.
     */
    @JvmField var stickerGroups: Map<String, List<Sticker>>? = null

    private val viewModel: ChatViewModel by activityViewModels()

    /**
     * Filled only by render, one entry per group in map order.
     */
    private val sectionHeaderPositions = mutableListOf<Int>()

    // Width given to each sticker cell
    private val spanCount: Int by lazy {
        // Integer division, so any remainder pixels are dropped, e.g. 1080 px over 4 columns gives
        // 270 px per cell.
        DisplayUtil.getScreenWidth(requireContext()) / computeSpanCount()
    }

    /**
     * Only true acts. The sync runs in the activity-scoped view model's coroutine scope, not the
     * fragment's. Without a contract-implementing parent, nothing is closed.
     */
    private var successObserver = Observer<Boolean> { isSuccess ->
        if (isSuccess) {
            viewModel.viewModelScope.launch {
                viewModel.syncSuccess()
            }
            (parentFragment as? StickerDrawerFragmentContract)?.close()
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        val smoothScroller =
            object : LinearSmoothScroller(requireContext()) {
                override fun getVerticalSnapPreference(): Int = SNAP_TO_START
            }
        // Bound to viewLifecycleOwner, so the observer is removed with the view.
        viewModel.successState.observe(viewLifecycleOwner, successObserver)

        render()
    }

    /**
     * The position is a group index, not an adapter index. An index past sectionHeaderPositions
     * throws rather than returning.
     */
    override fun scrollToSection(position: Int) {
        if (sectionHeaderPositions[position] == -1) return
        val category = stickerGroups?.keys?.toList()?.get(position)
        val firstStickerId = stickerGroups?.get(category)?.get(0)

        // The lookup uses the same id-hash identifier render gives each sticker cell, so it only
        // matches while that grid is shown.
        val holderPosition =
            mAdapter.getPosition(firstStickerId?.id.hashCode().toLong())

        val recyclerView = rvSticker

        val targetPosition = if (holderPosition == -1) 0 else holderPosition

        try {
            val smoothScroller = TopSmoothScroller(recyclerView, recyclerView.context)
            smoothScroller.targetPosition = targetPosition
            recyclerView.layoutManager?.startSmoothScroll(smoothScroller)
        } catch (e: IllegalArgumentException) {
            // If the smooth scroll cannot start with that target, this falls back to scrolling to
            // the top.
            recyclerView.smoothScrollToPosition(0)
        }
    }

    fun render(): Job =
        launch(Dispatchers.Main) {
            // mAdapter is lateinit, so the first call skips the clear. After a clear the adapter
            // is null, so the else branch is only reached when rvSticker already has an adapter
            // but mAdapter was never set.
            if (this@StickerListFragment::mAdapter.isInitialized) {
                clearRecyclerView()
            }
            val adapter =
                if (rvSticker.adapter == null) {
                    FastItemAdapter<AbstractItem<*, *>>().apply {
                        if (rvSticker.layoutManager ==
                            null
                        ) {
                            rvSticker.layoutManager =
                                GridLayoutManager(context, computeSpanCount())
                                    .apply {
                                        spanSizeLookup =
                                            StickerSpanSizeLookup(this@StickerListFragment)
                                    }
                        }
                        rvSticker.adapter = this
                    }
                } else {
                    rvSticker.adapter as FastItemAdapter<AbstractItem<*, *>>
                }
            mAdapter = adapter
            val items: MutableList<AbstractItem<*, *>> = ArrayList()
            // A 1-based count of groups visited. A divider follows a group only while this is
            // below the group count, e.g. 3 groups get dividers after the first and second only.
            var indexInsert = 1
            stickerGroups?.forEach { (_, stickerList) ->
                if (stickerList.isEmpty()) sectionHeaderPositions.add(-1)
                stickerList.forEachIndexed { stickerIndex, item ->

                    items.add(
                        GoxSticker.create {
                            it.width = spanCount
                            it.sticker = item
                        }.withIdentifier(item.id.hashCode().toLong())
                            .withOnItemClickListener { _, _, _, _ ->
                                setupStickerList(item)
                                true
                            },
                    )
                    if (stickerIndex == 0) {
                        // Positions are indexes in the flat item list, dividers included. A group
                        // with no stickers adds -1, so entries keep the map's key order.
                        sectionHeaderPositions.add(items.lastIndex)
                    }
                }
                if ((
                        stickerGroups?.size ?: 0
                    ) > 1 &&
                    indexInsert < (
                        stickerGroups?.size ?: 0
                    )
                ) {
                    items.add(
                        DynamicDivider.create {
                            dividerSize = DimensionUtils.dpToPx(1)
                            dividerColor = ColorPalette.dividerColor
                            orientation = DynamicDivider.Orientation.HORIZONTAL
                            padding = Rectangle(null, SizeClass.x24, null, null)
                        }.withIdentifier("DIVIDER${items.lastIndex}".hashCode().toLong()),
                    )
                }
                indexInsert++
            }
            rvSticker?.setPadding(
                0,
                0,
                0,
                SizeClass.x20.sizeBytes,
            )
            // Replaces the whole item list in one call.
            mAdapter.set(items)
        }

    private fun clearRecyclerView() {
        rvSticker.adapter = null
        rvSticker.layoutManager = null
    }

    /**
     * Columns are the screen width divided by 48dp plus two x32 paddings, floored. For example,
     * 1080 px over a 240 px cell gives 4.5, floored to 4. roundToInt only converts the
     * already-whole value.
     */
    private fun computeSpanCount(): Int =
        floor(
            DisplayUtil.getScreenWidth(requireContext()).toDouble() /
                (DimensionUtils.dpToPx(48) + SizeClass.x32.sizeBytes + SizeClass.x32.sizeBytes).toDouble(),
        ).roundToInt()

    /**
     * Replaces the grid with a fresh adapter from AdapterFactory holding one SendMealLayout.
     * Calling render afterwards rebuilds the grid.
     */
    private fun setupStickerList(sticker: Sticker) {
        clearRecyclerView()
        mAdapter =
            AdapterFactory.create(
                requireContext(),
                rvSticker,
            )
        mAdapter.add(
            listOf(
                SendMealLayout.create(MealLayoutConfigurator(this, sticker)),
            ),
        )
        // Removes the bottom padding render added, so the send layout reaches the bottom edge.
        rvSticker?.setPadding(
            0,
            0,
            0,
            0,
        )
    }
}
