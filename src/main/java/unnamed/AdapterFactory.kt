/*
 * Attaches a new ChatListAdapter to a RecyclerView under a LinearLayoutManager and returns it for
 * the caller to fill. The options set the scroll direction, reversed layout, stacking from the
 * end, nested scrolling and whether item changes animate. A static form takes a mask in which set
 * bits 4 to 64 swap the matching argument for its default; for example, a mask of 8 keeps every
 * given argument but forces animateDataChanges to true.
 */
package unnamed

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts a [ChatListAdapter] on a RecyclerView with a linear layout.
 */
object AdapterFactory {

    fun create(
        context: Context,
        recyclerView: RecyclerView,
        isNestedScrollingEnabled: Boolean = true,
        animateDataChanges: Boolean = true,
        orientation: Int = RecyclerView.VERTICAL,
        reverseLayout: Boolean = false,
        stackFromEnd: Boolean = false,
    ): ChatListAdapter {
        val adapter = ChatListAdapter()
        recyclerView.layoutManager = LinearLayoutManager(context, orientation, reverseLayout).also {
            it.stackFromEnd = stackFromEnd
        }
        recyclerView.isNestedScrollingEnabled = isNestedScrollingEnabled
        // Clearing the animator turns off change animations; with animations on, the view's
        // existing animator is left in place.
        if (!animateDataChanges) recyclerView.itemAnimator = null
        recyclerView.adapter = adapter
        return adapter
    }

    /**
     * The Java form of [create]: each bit of mask, from bit 2 on, takes that argument's default.
     */
    @JvmStatic
    fun create(
        factory: AdapterFactory,
        context: Context,
        recyclerView: RecyclerView,
        isNestedScrollingEnabled: Boolean,
        animateDataChanges: Boolean,
        orientation: Int,
        reverseLayout: Boolean,
        stackFromEnd: Boolean,
        mask: Int,
    ): ChatListAdapter = factory.create(
        context,
        recyclerView,
        if (mask and 4 != 0) true else isNestedScrollingEnabled,
        if (mask and 8 != 0) true else animateDataChanges,
        if (mask and 16 != 0) RecyclerView.VERTICAL else orientation,
        if (mask and 32 != 0) false else reverseLayout,
        if (mask and 64 != 0) false else stackFromEnd,
    )
}
