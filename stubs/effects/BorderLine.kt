// Made-up name (effects.BorderLine) of Jetpack Compose foundation's BorderStroke, its width in dp.
package effects

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.dp

fun BorderLine(width: Float, brush: Brush) = BorderStroke(width.dp, brush)
