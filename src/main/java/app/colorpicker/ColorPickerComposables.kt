/*
 * Draws a selectable choice: three texts in one named colour over a background in another, with
 * separate tap and long-tap actions.
 */
@file:JvmName("ColorPickerComposables")

package app.colorpicker

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.iamviva.app.ui.theme.ColorName

/** A choice in its colours: a tap picks it, a long tap goes on to [onLongClick]'s action. */
@OptIn(ExperimentalFoundationApi::class)
fun ColorPicker(modifier: Modifier?, title: String, subtitle: String, color: ColorName, background: ColorName, description: String, selected: Boolean, onClick: () -> Unit, onLongClick: () -> Unit, composer: Composer, changed: Int) {
    // combinedClickable is what tells a tap from a long tap, and it needs the
    // ExperimentalFoundationApi opt-in above.
    Column((modifier ?: Modifier).background(background.color).combinedClickable(onClick = onClick, onLongClick = onLongClick)) {
        // Selection shows only as a check-mark prefix on the title; the other lines look the same
        // either way.
        Text(if (selected) "✓ $title" else title, color = color.color)
        Text(subtitle, color = color.color)
        Text(description, color = color.color)
    }
}
