// Stand-in for kotlinx-coroutines' DEBUG flag (ListHead.kt), under the name the piece reads; the
// tree's unnamed.DebugConfig is another class (firebase-auth's configuration), so ListHead.kt
// imports this one.
package unnamed.standins

object DebugConfig {
    const val DEBUG = false
}
