// Made-up names of Jetpack Compose runtime's Composer and MutableState, joined to androidx.compose.runtime.
package compose

typealias ComposerState = androidx.compose.runtime.Composer

/** A composition's mutable state under the name casts give it. */
typealias ComposeState = androidx.compose.runtime.MutableState<Any?>
