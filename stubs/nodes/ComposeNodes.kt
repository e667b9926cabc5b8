// Made-up name of Jetpack Compose ui's node setters, joined to androidx.compose.ui.node.ComposeUiNode.
package nodes

typealias ComposeNodes = androidx.compose.ui.node.ComposeUiNode.Companion
