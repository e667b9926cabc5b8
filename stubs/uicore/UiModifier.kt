// Made-up name (uicore.UiModifier) of Jetpack Compose ui's Modifier.
package uicore

typealias UiModifier = androidx.compose.ui.Modifier
