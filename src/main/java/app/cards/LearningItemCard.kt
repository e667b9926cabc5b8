/*
 * Renders one Course as a tappable column in the course's own background and text colours.
 */
package app.cards

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.learning.Course
import coil.compose.rememberAsyncImagePainter

/** A course card in its colours: logo and title; a tap opens it. */
@Composable
fun LearningItemCard(item: Course, onClick: () -> Unit) {
    Column(Modifier.background(item.backgroundColor.color).clickable(onClick = onClick)) {
        // Coil loads the logo asynchronously and remembers the painter for each URL. A null
        // content description leaves the image out of accessibility.
        Image(rememberAsyncImagePainter(item.logo), null)
        Text(item.title, color = item.textColor.color, style = MaterialTheme.typography.titleMedium)
    }
}
