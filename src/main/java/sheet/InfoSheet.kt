/*
 * Emits an information sheet's body in order into the caller's layout: a picture, a title, body
 * text and a tappable label.
 */
package sheet

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter

object InfoSheet {
    /** A sheet's content: its picture, title and text, and the button that runs [onClick]. */
    fun content(scope: ColumnScope, icon: Painter, title: String, text: String, buttonText: String, onClick: () -> Any?, composer: Composer, changed: Int) {
        // A null content description marks the picture as decorative.
        Image(icon, null)
        Text(title, style = MaterialTheme.typography.titleMedium)
        Text(text)
        // Only the label is clickable; tapping the title or the body text does nothing.
        Text(buttonText, Modifier.clickable { onClick() }, style = MaterialTheme.typography.labelLarge)
    }
}
