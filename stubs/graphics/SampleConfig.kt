// Made-up name (graphics.SampleConfig) of Jetpack Compose's Canvas, joined to the stand-in.
package graphics

typealias SampleConfig = androidx.compose.ui.graphics.Canvas
