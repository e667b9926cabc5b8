// Stands in for Jetpack Compose's CanvasDrawScope as its draw context reads it (made-up name app.cmac.ConfigHolder):
// the draw parameters, density, layout direction, canvas and packed size.
package app.cmac

import androidx.compose.ui.graphics.Canvas
import unit.DensityProvider
import androidx.compose.ui.unit.LayoutDirection

class ConfigHolder(@JvmField val config: DrawConfig)

class DrawConfig(var density: DensityProvider, var bounds: LayoutDirection, var sampleConfig: Canvas, var timestamp: Long)
