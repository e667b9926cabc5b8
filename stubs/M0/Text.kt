// Minified name (package M0) of Compose's TextStyle.
package M0

typealias H_2 = androidx.compose.ui.text.TextStyle
