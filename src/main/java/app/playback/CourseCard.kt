/*
 * Draws one Today course as a coloured, clickable column of three text lines, plus a shimmer for
 * loading; a tap hands the whole course to the listener.
 */
package app.playback

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.course.CourseEventListener
import app.learning.CourseCompleteDetail
import app.ui.components.shimmerAnimation

/** A course on Today: its next lesson, where it stands and how far it is listened; a tap goes to [eventListener]. */
@Composable
internal fun CourseCard(course: CourseCompleteDetail, eventListener: CourseEventListener) {
    // Padding comes before background, so the 24 dp side and 8 dp top and bottom margins stay
    // outside the colour, and the click area matches the coloured part.
    Column(
        Modifier.fillMaxWidth().padding(horizontal = 24.dp, vertical = 8.dp).background(course.backgroundColor.color)
            .clickable { eventListener(course) }
    ) {
        Text(course.title, style = MaterialTheme.typography.labelSmall)
        Text(course.lessonTitle, style = MaterialTheme.typography.titleMedium)
        // For example, position 3, 12 minutes and 40 percent reads "3 · 12 min · 40%".
        Text("${course.position} · ${course.durationInMinutes} min · ${course.completedPercent}%")
    }
}

/** A course card's place while Today loads. */
@Composable
internal fun CourseCardPlaceholder() {
    shimmerAnimation()
}
