// Minified name (S.ComposeState) of Jetpack Compose runtime's State, joined to it.
package S

typealias ComposeState = androidx.compose.runtime.State<Any?>
