// Made-up names (package lazylist) of Jetpack Compose foundation's lazy list scope and state.
package lazylist

typealias ListScope = androidx.compose.foundation.lazy.LazyListScope
typealias ListState = androidx.compose.foundation.lazy.LazyListState
