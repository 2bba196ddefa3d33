package unnamed

/** The notification list's date groups, each shown under its label. */
enum class TimelineGroup(val label: String) {
    TODAY("Today"), YESTERDAY("Yesterday"), THIS_WEEK("This week"), THIS_MONTH("This month"), THIS_YEAR("This year")
}
