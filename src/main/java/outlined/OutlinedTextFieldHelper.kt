/*
 * Holds three Compose rows drawn from plain arguments; colours arrive as packed Longs and become
 * Color again through toULong, which keeps the bit pattern of the packed value.
 */
@file:JvmName("OutlinedTextFieldHelper")

package outlined

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import models.ItemModel

/** A row marking step [index] as on or off. */
fun FlagRow(modifier: Modifier, enabled: Boolean, composer: Composer, changed: Int, index: Int) {
    Row(modifier) {
        // Numbering is one-based: index 0 shows as 1 ●, or as 1 ○ when disabled.
        Text("${index + 1}" + if (enabled) " ●" else " ○")
    }
}

/** A title, its subtitle and one more text, on the start colour; the end colour shows no more. */
fun TitledRow(modifier: Modifier, startColor: Long, endColor: Long, title: String, subtitle: String, extra: String, composer: Composer, changed: Int) {
    // toULong keeps all 64 bits, so a packed colour with its top bit set is read back unchanged.
    Row(modifier.background(Color(startColor.toULong()))) {
        Text(title)
        Text(subtitle)
        Text(extra)
    }
}

/** An item's title and subtitle, on the start colour; the end colour and the item show no more. */
fun Details(modifier: Modifier, title: String, subtitle: String, startColor: Long, endColor: Long, item: ItemModel, composer: Composer, changed: Int) {
    Row(modifier.background(Color(startColor.toULong()))) {
        Text(title)
        Text(subtitle)
    }
}
