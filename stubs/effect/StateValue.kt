// Made-up name (effect.StateValue) of Jetpack Compose runtime's MutableState, joined to it.
package effect

typealias StateValue = androidx.compose.runtime.MutableState<Any?>
