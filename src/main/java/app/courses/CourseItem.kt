package app.courses

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import coil.compose.rememberAsyncImagePainter
import com.iamviva.app.ui.theme.ColorName

/** A course card of Discover in its named colours: image, title and description; a tap opens it. */
@Composable
fun CourseItem(
    title: String,
    description: String,
    backgroundColor: ColorName,
    contentColor: ColorName,
    imageUrl: String,
    onClick: () -> Unit,
) {
    Column(Modifier.background(backgroundColor.color).clickable(onClick = onClick)) {
        Image(rememberAsyncImagePainter(imageUrl), null)
        Text(title, color = contentColor.color, style = MaterialTheme.typography.titleMedium)
        Text(description, color = contentColor.color)
    }
}
