/*
 * Shows one course's progress as a tappable column of an image and text lines.
 */
package app.common

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import coil.compose.rememberAsyncImagePainter

/** A course with the learner's progress in it: lessons done of all, its level, completed or locked; a tap opens it. */
@Composable
fun CourseProgressCard(
    modifier: Modifier?,
    title: String,
    subtitle: String,
    imageUrl: String,
    lessonCount: String,
    completedLessons: Int,
    progress: Float,
    level: String,
    isCompleted: Boolean,
    isLocked: Boolean,
    id: Int,
    onClick: () -> Unit,
) {
    Column((modifier ?: Modifier).clickable(onClick = onClick)) {
        Image(rememberAsyncImagePainter(imageUrl), null)
        Text(title, style = MaterialTheme.typography.titleMedium)
        Text(subtitle)
        // progress is a fraction and toInt truncates it. For example, completedLessons 3,
        // lessonCount "10", progress 0.756 and level "Beginner" read "3 / 10 · 75% · Beginner".
        Text("$completedLessons / $lessonCount · ${(progress * 100).toInt()}% · $level")
        // The completed and locked labels are independent of each other, so both can show at once.
        if (isCompleted) Text("Completed")
        if (isLocked) Text("Locked")
    }
}
