/*
 * Draws the banner's message above its action label, which is styled as a label, in one column.
 */
package widgets

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object Banner {
    /** The Today banner: its text, and the action's label, which runs [onClick]. */
    fun show(text: String, actionLabel: String, onClick: () -> Any?, composer: Composer, changed: Int) {
        // The click sits on the column, so tapping the message also runs onClick.
        Column(Modifier.clickable { onClick() }) {
            Text(text)
            Text(actionLabel, style = MaterialTheme.typography.labelLarge)
        }
    }
}
