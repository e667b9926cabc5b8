// Minified name (M.A_2) of Compose foundation's text selection handle size: a is HandleWidth, b HandleHeight.
package M

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object A_2 {
    val a: Dp = 25.dp
    val b: Dp = 25.dp
}
