/*
 * Draws course items on a horizontal gradient of two colours. It also offers a selectable variant
 * that wraps the plain item, marks it with a check mark and adds a secondary action button.
 */
package app.course

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

object CourseItems {
    /** A course item on a gradient of its two colours: title, subtitle and details; a tap runs [onClick]. */
    fun CourseItemDetails(modifier: Modifier?, startColor: Long, endColor: Long, title: String?, subtitle: String?, details: String?, onClick: (() -> Unit)?, composer: Composer, changed: Int, defaults: Int) {
        // The Longs go through toULong into Color's packed value and are not read as 0xAARRGGBB,
        // so callers must pass packed Compose colour values. The column stays clickable even when
        // onClick is null, and the tap then does nothing.
        Column((modifier ?: Modifier).background(Brush.horizontalGradient(listOf(Color(startColor.toULong()), Color(endColor.toULong())))).clickable { onClick?.invoke() }) {
            // Null texts show as empty lines.
            Text(title.orEmpty(), style = MaterialTheme.typography.titleMedium)
            Text(subtitle.orEmpty())
            Text(details.orEmpty(), style = MaterialTheme.typography.bodySmall)
        }
    }

    /** The course item, marked while [selected], with a second action beside it. */
    fun SelectableCourseItemDetails(modifier: Modifier?, startColor: Long, endColor: Long, title: String?, subtitle: String?, details: String?, selected: Boolean, onClick: (() -> Unit)?, onSecondaryAction: (() -> Unit)?, composer: Composer, changed: Int) {
        Column(modifier ?: Modifier) {
            // Selection only prefixes the title with a check mark. The inner item gets no modifier
            // and fixed flags.
            CourseItemDetails(null, startColor, endColor, if (selected) "✓ ${title.orEmpty()}" else title, subtitle, details, onClick, composer, 0, 1)
            Text("⋯", Modifier.clickable { onSecondaryAction?.invoke() })
        }
    }
}
