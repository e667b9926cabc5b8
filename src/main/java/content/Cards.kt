/*
 * Draws a tappable summary card as a column, with the title in the theme's titleMedium style above
 * a plain subtitle.
 */
package content

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object Cards {
    /** A summary card: its title and count line; tapping it runs [onClick] while [enabled]. */
    fun summaryCard(modifier: Modifier, enabled: Boolean, title: String, subtitle: String, onClick: () -> Any?, composer: Composer, changed: Int) {
        // When enabled is false, taps are ignored but the layout stays the same. The value onClick
        // returns is discarded.
        Column(modifier.clickable(enabled = enabled) { onClick() }) {
            Text(title, style = MaterialTheme.typography.titleMedium)
            Text(subtitle)
        }
    }
}
