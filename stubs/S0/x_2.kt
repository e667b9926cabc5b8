// Minified name (S0.x_2) of Jetpack Compose ui's TextFieldValue, joined to the stand-in.
package S0

typealias x_2 = androidx.compose.ui.text.input.TextFieldValue
