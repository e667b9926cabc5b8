// Minified names (package M) of Jetpack Compose foundation's selection adjustment and text field selection manager.
package M

typealias p_2 = androidx.compose.foundation.text.selection.SelectionAdjustment
typealias O_2 = androidx.compose.foundation.text.selection.TextFieldSelectionManager
