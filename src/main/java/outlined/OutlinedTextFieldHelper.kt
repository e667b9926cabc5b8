@file:JvmName("OutlinedTextFieldHelper")

package outlined

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** A row marking step [index] as on or off. */
fun FlagRow(modifier: Modifier, enabled: Boolean, composer: Composer, changed: Int, index: Int) {
    Row(modifier) {
        Text("${index + 1}" + if (enabled) " ●" else " ○")
    }
}
