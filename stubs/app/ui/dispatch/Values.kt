// Made-up names (app.ui.dispatch) of Jetpack Compose runtime's State and MutableFloatState, and of a value consumer.
package app.ui.dispatch

typealias SnapshotValue = androidx.compose.runtime.State<Any?>

typealias FloatState = androidx.compose.runtime.MutableFloatState

fun interface ValueSink {
    fun accept(value: Any?)
}
