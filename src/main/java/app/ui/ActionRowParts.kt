/*
 * Colour helpers and a clickable text row. The two AppColors extensions turn the stone colour into
 * a packed Long, and actionRow draws its text with taps allowed only while enabled.
 */
package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.iamviva.app.ui.theme.ColorName
import theme.AppColors
import widgets.Widgets

/** Secondary text takes the stone colour, packed; at half alpha while disabled. */
val AppColors.secondaryText: Long get() = ColorName.Stone.color.value.toLong()
/**
 * copy changes only alpha, so the disabled shade differs from the normal one in transparency
 * alone; toLong keeps the 64 bits of the packed value.
 */
val AppColors.secondaryTextDisabled: Long get() = ColorName.Stone.color.copy(alpha = 0.5f).value.toLong()

/** Holds a row's click callback so the row keeps one action across recompositions. */
class CallbackWrapper(private val callback: () -> Unit, private val kind: Int) : () -> Unit {
    override fun invoke() = callback()
}

/** A row of text that takes clicks while enabled. */
fun Widgets.actionRow(modifier: Modifier?, selected: Boolean, enabled: Boolean, icon: Any?, text: String, onClick: () -> Unit, composer: Composer, changed: Int, defaults: Int) {
    // A null modifier falls back to Modifier; when enabled is false, clickable ignores taps.
    Text(text, (modifier ?: Modifier).clickable(enabled = enabled, onClick = onClick))
}
