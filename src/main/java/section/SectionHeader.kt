/*
 * Holds a plain header function that draws a title in Material's titleMedium style.
 */
package section

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object SectionHeader {
    /** A section's title, inside [padding]. */
    fun header(modifier: Modifier?, padding: PaddingValues, title: String, composer: Composer, changed: Int) {
        // Padding is applied after the caller's modifier, so it lies inside any size or background
        // set there.
        Text(title, (modifier ?: Modifier).padding(padding), style = MaterialTheme.typography.titleMedium)
    }
}
