/*
 * Shows an amount as plain text that passes the same amount back through onValue when tapped.
 */
package graphics

import androidx.compose.foundation.clickable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import functions.ValueCallback

object Encoder {
    /** The amount; a tap hands it to onValue. The duration and scale show no more. */
    @JvmStatic
    fun Render(modifier: Modifier, amount: Long, duration: Long, scale: Float, onValue: ValueCallback, composer: Composer, changed: Int) {
        // toString gives bare digits with no grouping or currency sign, so 1500 shows as 1500 and
        // -3 shows as -3.
        Text(amount.toString(), modifier.clickable { onValue(amount) })
    }
}
