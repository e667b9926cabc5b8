// Made-up name (platform.ComposeHostView) of Jetpack Compose ui's AndroidComposeView, joined to ui.ComposeHostView.
package platform

typealias ComposeHostView = ui.ComposeHostView
