// Made-up name (drawing.CanvasScope) of Jetpack Compose ui's DrawScope, whose compiled drawLine and drawCircle its callers name line and circle.
package drawing

typealias CanvasScope = androidx.compose.ui.graphics.drawscope.DrawScope
