// Minified name (androidx.compose.foundation.a_2) of foundation's clickable and background modifiers, forwarding to them.
package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

/**
 * Only bit 1 of defaults is read, and it sets enabled to true; onClickLabel and role pass as
 * given.
 */
object a_2 {
    /** clickable(enabled, onClickLabel, role, onClick), [defaults] marking the ones left at their defaults. */
    @JvmStatic
    fun e(modifier: Modifier, enabled: Boolean, onClickLabel: String?, role: Role?, onClick: () -> Any?, defaults: Int): Modifier =
        modifier.clickable(if (defaults and 1 != 0) true else enabled, onClickLabel, role) { onClick() }

    /** background(color, shape), the colour packed. */
    @JvmStatic
    fun b(modifier: Modifier, color: Long, shape: androidx.compose.ui.graphics.Shape): Modifier =
        modifier.background(androidx.compose.ui.graphics.Color(color.toULong()), shape)

    /** background(color, shape). */
    @JvmStatic
    fun b(modifier: Modifier, color: androidx.compose.ui.graphics.Color, shape: androidx.compose.ui.graphics.Shape): Modifier = modifier.background(color, shape)
}
