/*
 * Composes screen pieces. toolbar and settingsRow are empty boxes set by a modifier or a padding.
 * themedSection draws three texts over a background, and both of its colours are looked up from
 * ColorName at composition.
 */
package helpers

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.iamviva.app.ui.theme.ColorName
import functions.ClickCallback

object ScreenHelpers {
    /** A screen's toolbar; its callers hand it only the modifier. */
    @JvmStatic
    fun toolbar(modifier: Modifier, composer: Composer, changed: Int) {
        Box(modifier)
    }

    /** A settings row, padded; its callers hand it only the padding. */
    @JvmStatic
    fun settingsRow(padding: PaddingValues, composer: Composer, changed: Int) {
        Box(Modifier.padding(padding))
    }

    /** A section in its two colours: the program's title, subtitle and caption; a tap calls onClick. */
    @JvmStatic
    fun themedSection(modifier: Modifier, programTitle: String, subtitle: String, background: ColorName, content: ColorName, caption: String,
                      onClick: ClickCallback, composer: Composer, changed: Int) {
        // background comes before clickable, so the coloured area and the tap area are the same.
        // Reading .color throws if the palette lacks the name.
        Column(modifier.background(background.color).clickable { onClick() }) {
            Text(programTitle, color = content.color)
            Text(subtitle, color = content.color)
            Text(caption, color = content.color)
        }
    }
}
