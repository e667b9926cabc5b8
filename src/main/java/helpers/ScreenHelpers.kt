package helpers

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.material3.Text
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

    /** A section's title, subtitle and caption on the first colour, the caption in the second; a tap on the caption calls onClick. */
    @JvmStatic
    fun themedSection(modifier: Modifier, title: String, subtitle: String, background: ColorName, accent: ColorName, caption: String, onClick: ClickCallback, composer: Composer, changed: Int) {
        Column(modifier.background(background.color)) {
            Text(title)
            Text(subtitle)
            Text(caption, Modifier.clickable { onClick() }, color = accent.color)
        }
    }

    /** An error text; its callers hand it only the modifier. */
    @JvmStatic
    fun errorText(modifier: Modifier, composer: Composer, changed: Int) {
        Box(modifier)
    }
}
