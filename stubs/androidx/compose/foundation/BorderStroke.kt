// Stand-in for Jetpack Compose foundation's BorderStroke and its border modifier.
package androidx.compose.foundation

import androidx.compose.foundation.layout.LayoutElement
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

class BorderStroke(val width: Dp, val brush: Brush)

/**
 * Keeps only the stroke; the shape is dropped.
 */
fun Modifier.border(border: BorderStroke, shape: Shape = RectangleShape): Modifier = then(LayoutElement("border", border))
