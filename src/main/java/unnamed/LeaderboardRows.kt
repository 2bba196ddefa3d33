/*
 * Gives the leaderboard list two row kinds. Each object is both the factory that creates its row
 * view and the binder that fills that view from the BindingContext's row data.
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.nortano.android.goxui.component.LeaderBoardDefaultRow
import com.nortano.android.goxui.component.SultanLeaderBoardRow

/**
 * Each row spans the parent's width and takes the height of its content.
 */
private fun View.fullWidth() = apply { layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) }

/** The leaderboard's first row: the sultan. */
object SultanRowType : ItemFactory, ItemBinder {
    override fun createView(ctx: Context, parent: ViewGroup?): View = SultanLeaderBoardRow(ctx, null).fullWidth()

    /**
     * The cast expects the context's state to hold SultanLeaderBoardRow.RowData. A null state or
     * any other data type throws here.
     */
    override fun bind(view: View, ctx: BindingContext) =
        SultanLeaderBoardRow.bindRow(view as SultanLeaderBoardRow, ctx.state!!.state as SultanLeaderBoardRow.RowData)
}

/** Every other leaderboard row. */
object DefaultRowType : ItemFactory, ItemBinder {
    override fun createView(ctx: Context, parent: ViewGroup?): View = LeaderBoardDefaultRow(ctx, null).fullWidth()

    /**
     * The same rule holds here, but the data must be a LeaderBoardDefaultRow.LeaderBoardRowState.
     */
    override fun bind(view: View, ctx: BindingContext) =
        LeaderBoardDefaultRow.bindRow(view as LeaderBoardDefaultRow, ctx.state!!.state as LeaderBoardDefaultRow.LeaderBoardRowState)
}
