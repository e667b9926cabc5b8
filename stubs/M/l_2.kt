// Minified name (M.l_2) of Compose foundation's OffsetProvider: where a selection handle points.
package M

import androidx.compose.ui.geometry.Offset

fun interface l_2 {
    fun a(): Offset
}
