// Minified names (package A) of Compose foundation's LazyItemScope and LazyListScope, where only Kotlin names them.
package A

typealias d_2 = androidx.compose.foundation.lazy.LazyItemScope
typealias i_2 = androidx.compose.foundation.lazy.LazyListScope

/** LazyListState's minified name, as Java callers hold it; the LazyListState stand-in implements it. */
interface H_2
