// Made-up names (package runtime) of Jetpack Compose runtime's Recomposer, its state and the entry list a composition's movable content is grouped from.
package runtime

typealias Recomposer = androidx.compose.runtime.Recomposer
typealias RecomposerState = androidx.compose.runtime.Recomposer.State

class SnapshotList(val entryList: List<Any?>)
