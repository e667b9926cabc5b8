/*
 * Draws a label and its action side by side in one row, and only the action text responds to taps.
 */
package labels

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import functions.ClickCallback

object LabelComposables {
    /** A label, then its action, which calls onClick when tapped. */
    @JvmStatic
    fun labeledAction(modifier: Modifier, label: String, action: String, onClick: ClickCallback, composer: Composer, changed: Int) {
        // The caller's modifier applies to the row as a whole, not to either text.
        Row(modifier) {
            Text(label)
            Text(action, Modifier.clickable { onClick() })
        }
    }
}
