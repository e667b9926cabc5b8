/*
 * Draws a lesson row as one clickable row holding an image and a column of text, and a
 * fixed-height shimmering row while lessons load. The row's tap goes to onStop while isPlaying and
 * to onClick otherwise, and its single status line is picked by priority.
 */
package app.lessons

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.effects.shimmer
import app.theme.schemes.LessonStatus
import coil.compose.rememberAsyncImagePainter

/**
 * A lesson row: image, title, subtitle and minutes, in Discover's colours; in a course, its
 * progress too (completed, in progress with its percentage, locked). A tap opens it; a playing
 * lesson's row stops it instead.
 */
@Composable
fun LessonItem(
    modifier: Modifier? = null,
    subtitle: String? = null,
    imageUrl: String,
    duration: Int,
    title: String,
    completedPercentage: Int = 0,
    isPlaying: Boolean = false,
    isLocked: Boolean = false,
    status: LessonStatus = LessonStatus.Default,
    onClick: () -> Unit,
    onStop: () -> Unit = {},
    contentColor: Color = Color.Unspecified,
    backgroundColor: Color = Color.Transparent,
) {
    // A null modifier falls back to Modifier; the whole row, background included, is the one tap
    // target.
    Row((modifier ?: Modifier).background(backgroundColor).clickable(onClick = if (isPlaying) onStop else onClick)) {
        // A null content description leaves the image unannounced by accessibility services.
        Image(rememberAsyncImagePainter(imageUrl), null)
        Column {
            Text(title, color = contentColor, style = MaterialTheme.typography.titleMedium)
            // Only a null subtitle is skipped; an empty string still adds an empty line.
            if (subtitle != null) Text(subtitle, color = contentColor)
            // The duration is printed as given, so 12 shows as "12 min"; no unit conversion
            // happens here.
            Text("$duration min", color = contentColor, style = MaterialTheme.typography.bodySmall)
            // Locked wins over any status, then Completed, then InProgress shown as e.g. "40%"; an
            // unlocked Default lesson gets no status line, as the when has no else.
            when {
                isLocked -> Text("Locked", color = contentColor)
                status == LessonStatus.Completed -> Text("Completed", color = contentColor)
                status == LessonStatus.InProgress -> Text("$completedPercentage%", color = contentColor)
            }
        }
    }
}

/** A lesson row while Discover loads. */
@Composable
fun LessonItemPlaceholder(modifier: Modifier = Modifier) {
    // An empty row 72dp high with the shimmer in an 8dp rounded shape.
    Row(modifier.height(72.dp).shimmer(false, RoundedCornerShape(8.dp))) {}
}
