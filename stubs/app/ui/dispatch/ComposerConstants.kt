// Made-up names (app.ui.dispatch) of Jetpack Compose runtime's Composer.Empty and ui's ContentScale.Fit.
package app.ui.dispatch

object ComposerConstants {
    @JvmField val empty: Any = androidx.compose.runtime.Composer.Empty
}

object ComposerUpdate {
    @JvmField val fit = androidx.compose.ui.layout.ContentScale.Fit
}
