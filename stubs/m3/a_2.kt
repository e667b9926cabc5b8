// Minified name (m3.a_2) of Jetpack Compose ui unit's TextUnit helpers: sizes in sp, packed as the compiled callers hold them.
package m3

import androidx.compose.ui.unit.TextUnit

object a_2 {
    /** [value].sp, packed. */
    @JvmStatic fun u(value: Int): Long = TextUnit(value.toFloat()).value.toRawBits().toLong()
}
