/*
 * Head of a circular linked list that always reports itself as active and as its own list.
 */
package unnamed

import unnamed.standins.DebugConfig

internal class ListHead : LinkedListHead(), ListState {
    override val isActive: Boolean get() = true
    override val list: ListHead get() = this
    override fun toString(): String = if (DebugConfig.DEBUG) describeList("Active") else super.toString()

    fun describeList(kind: String): String {
        val sb = StringBuilder("List{").append(kind).append("}[")
        var first = true
        // Starts at the node after the head and walks round until it returns to the head, printing
        // only EntryNode items, so entries A and B give List{Active}[A, B].
        var cur = next as LinkedListNode
        while (cur != this) {
            if (cur is EntryNode) {
                if (first) {
                    first = false
                } else {
                    sb.append(", ")
                }
                sb.append(cur)
            }
            cur = cur.nextNode
        }
        sb.append("]")
        return sb.toString()
    }
}
