/*
 * Draws one tab as a tappable title whose background colour shows only while the tab is selected.
 */
package tabbar

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

object TabButtons {
    /** A tab's button: its title, on [selectedColor] while selected; a tap runs [onClick]. */
    fun tabButton(modifier: Modifier, title: String, selected: Boolean, onClick: () -> Any?, selectedColor: Color, textColor: Color, composer: Composer, changed: Int) {
        // The background comes before clickable, so the highlight and the tap area share bounds;
        // textColor applies whether selected or not.
        Text(title, (if (selected) modifier.background(selectedColor) else modifier).clickable { onClick() }, color = textColor)
    }
}
