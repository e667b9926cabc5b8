/*
 * Full-width rows for the account page; in both, a null modifier falls back to Modifier.
 */
package app.account

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

object AccountRows {
    /** A row of the account page with a coloured label; a tap runs [onClick]. */
    @JvmStatic
    fun actionRow(modifier: Modifier?, labelColor: Long, label: String, onClick: () -> Unit, composer: Composer, changed: Int) {
        // clickable comes after fillMaxWidth, so the whole row width takes the tap.
        Row((modifier ?: Modifier).fillMaxWidth().clickable { onClick() }) {
            // Color(Long) reads the low 32 bits as ARGB, so 0xFF000000 is opaque black, unlike the
            // packed ULong colours of AccountComposables.
            Text(label, color = Color(labelColor))
        }
    }

    /** The account row TaggedAction's kind 0 shows: its item, across the row. */
    @JvmStatic
    fun AccountRow(modifier: Modifier?, item: C.e_2, composer: Composer, changed: Int) {
        Row((modifier ?: Modifier).fillMaxWidth()) {
            Text(item.toString())
        }
    }
}
