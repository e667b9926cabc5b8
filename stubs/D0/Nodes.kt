// Minified name (package D0) of Jetpack Compose ui's node setters, joined to androidx.compose.ui.node.ComposeUiNode.
package D0

typealias i_2 = androidx.compose.ui.node.ComposeUiNode.Companion
typealias j_2 = androidx.compose.ui.node.ComposeUiNode
