// Minified name (I.e_2) of Jetpack Compose foundation's TextFieldState.
package I

typealias e_2 = androidx.compose.foundation.text.input.TextFieldState
