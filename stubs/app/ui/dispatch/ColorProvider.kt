// Made-up name (app.ui.dispatch.ColorProvider) of Jetpack Compose runtime's StaticProvidableCompositionLocal: a local with a default factory.
package app.ui.dispatch

class ColorProvider(defaultFactory: () -> Any?) : androidx.compose.runtime.ProvidableCompositionLocal<Any?>(defaultFactory)
