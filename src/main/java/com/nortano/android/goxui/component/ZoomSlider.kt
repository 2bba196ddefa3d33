/*
 * A carousel layout that inflates a RecyclerView, snaps scrolling to the nearest item and records
 * in ZoomState the first fully visible item as the list scrolls. init wires the adapter through
 * AdapterFactory, attaches the snap helper, scroll listener and spacing, sets padding from the
 * screen width, and finally installs ZoomLayoutManager. Readers take the current item from
 * state.position.
 */
package com.nortano.android.goxui.component

import android.content.Context
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.nortano.android.R
import com.nortano.android.utils.ZoomLayoutManager
import kotlinx.android.synthetic.main.view_zoom_slider.view.*
import unnamed.AdapterFactory
import unnamed.DimensionUtils
import unnamed.DisplayUtil
import unnamed.SpacingItemDecoration
import unnamed.SizeClass

class ZoomSlider
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    class ZoomState {
        var position: Int = 0
    }

    // Speed per pixel is measured in milliseconds, so at 0.001 a 1000-pixel scroll is timed at
    // about 1 ms.
    class SlowSmoothScroller(context: Context, context1: Context) : LinearSmoothScroller(context1) {
        override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
            return 0.001f
        }

        override fun getVerticalSnapPreference(): Int {
            // For vertical scrolls the target item's top is aligned with the list's top.
            return LinearSmoothScroller.SNAP_TO_START
        }
    }

    val state = ZoomState()

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // findFirstCompletelyVisibleItemPosition gives -1 (NO_POSITION) when no item is fully
            // visible, and any non-linear manager yields 0.
            state.position = if (recyclerView.layoutManager is LinearLayoutManager) {
                (recyclerView.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
            } else {
                0
            }
        }
    }

    init {
        SlowSmoothScroller(context, context)
        View.inflate(context, R.layout.view_zoom_slider, this)

        // Orientation 0 equals the horizontal constant of RecyclerView.
        AdapterFactory.create(context, recyclerView, orientation = 0)

        // The snap helper settles each fling on the item nearest the list's centre.
        LinearSnapHelper().attachToRecyclerView(recyclerView)
        recyclerView.addOnScrollListener(scrollListener)
        recyclerView.addItemDecoration(SpacingItemDecoration(SizeClass.x12.sizeBytes))

        // For a 1080-pixel-wide screen this is 0.09 × 1080 / 3 = 32.4, truncated to 32, added to
        // both top and bottom padding.
        val minHeight = (0.09f * DisplayUtil.getScreenWidth(context) / 3).toInt()
        recyclerView?.let {
            it.setPadding(
                SizeClass.x16.sizeBytes,
                SizeClass.x8.sizeBytes + minHeight,
                SizeClass.x16.sizeBytes,
                DimensionUtils.dpToPx(30) + minHeight
            )
            // Set last, so it replaces any layout manager set earlier in init.
            it.layoutManager = ZoomLayoutManager(context)
        }
    }

}
