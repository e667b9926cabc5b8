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
import coil.compose.rememberAsyncImagePainter

/** A lesson row of Discover in its colours: image, title, subtitle and minutes; a tap opens it. */
@Composable
fun LessonItem(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String,
    imageUrl: String,
    duration: Int,
    contentColor: Color,
    backgroundColor: Color,
    onClick: () -> Unit,
) {
    Row(modifier.background(backgroundColor).clickable(onClick = onClick)) {
        Image(rememberAsyncImagePainter(imageUrl), null)
        Column {
            Text(title, color = contentColor, style = MaterialTheme.typography.titleMedium)
            Text(subtitle, color = contentColor)
            Text("$duration min", color = contentColor, style = MaterialTheme.typography.bodySmall)
        }
    }
}

/** A lesson row while Discover loads. */
@Composable
fun LessonItemPlaceholder(modifier: Modifier = Modifier) {
    Row(modifier.height(72.dp).shimmer(false, RoundedCornerShape(8.dp))) {}
}
