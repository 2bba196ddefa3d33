package unnamed

import android.content.Context
import android.text.format.DateUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.nortano.android.goxui.component.NotificationRow
import com.nortano.android.goxui.single.NotificationGroupHeader
import java.util.Date

/** Makes and fills a NotificationRow: title, body, time label and, when unread, a dot; a tap runs onClick. */
object NotificationRowFactory : ItemFactory, ItemBinder {
    override fun createView(ctx: Context, parent: ViewGroup?): View = NotificationRow(ctx, null, 0).apply {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun bind(view: View, ctx: BindingContext) {
        val row = view as NotificationRow
        val state = ctx.state!!.state as NotificationRow.NotificationRowState
        (row.findCachedView(ViewIds.tvTitle) as TextView).text = state.title
        (row.findCachedView(ViewIds.tvMessage) as TextView).text = state.body
        (row.findCachedView(ViewIds.tvDate) as TextView).text = state.timeLabel
        row.findCachedView(ViewIds.ivIcon).visibility = if (state.unread) View.VISIBLE else View.INVISIBLE
        row.setOnClickListener { state.onClick?.invoke() }
    }
}

/** Makes and fills a NotificationGroupHeader with its group's title. */
object GroupHeaderFactory : ItemFactory, ItemBinder {
    override fun createView(ctx: Context, parent: ViewGroup?): View = NotificationGroupHeader(ctx, null, 0)

    override fun bind(view: View, ctx: BindingContext) {
        view.findViewById<TextView>(ViewIds.tvHeader).text = (ctx.state!!.state as NotificationGroupHeader.NotificationGroupHeaderState).title
    }
}

/** How long before reference (now when null) date was: "5 minutes ago", "Yesterday", … */
fun getFormatedDate(date: Date, reference: Date?): String =
    DateUtils.getRelativeTimeSpanString(date.time, (reference ?: Date()).time, DateUtils.MINUTE_IN_MILLIS).toString()
