// Made-up name (app.animation.LocalProviders) of Jetpack Compose ui's composition locals, as the scrollable container reads them.
package app.animation

object LocalProviders {
    @JvmField val layoutDirection = androidx.compose.ui.platform.LocalLayoutDirection
}
