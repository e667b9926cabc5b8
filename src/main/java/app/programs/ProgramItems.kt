/*
 * Discover's program card and its loading shape: the card is a coloured column with an image
 * loaded by Coil from a URL, its title and a count; the placeholder is a fixed-size shimmering
 * box.
 */
package app.programs

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.effects.shimmer
import coil.compose.rememberAsyncImagePainter

/** A program card of Discover in its colours: image, title and how many it holds; a tap opens it. */
@Composable
fun ProgramItem(
    title: String,
    lessonCount: Int,
    imageUrl: String,
    backgroundColor: Color,
    contentColor: Color,
    onClick: () -> Unit,
) {
    // Background comes before clickable, so the whole coloured area takes the tap.
    Column(Modifier.background(backgroundColor).clickable(onClick = onClick)) {
        // The painter loads the URL asynchronously; the null content description leaves the image
        // out of accessibility.
        Image(rememberAsyncImagePainter(imageUrl), null)
        Text(title, color = contentColor, style = MaterialTheme.typography.titleMedium)
        Text("$lessonCount", color = contentColor)
    }
}

/** A program card while Discover loads. */
@Composable
fun ProgramItemPlaceholder() {
    Box(Modifier.size(120.dp, 160.dp).shimmer(false, RoundedCornerShape(8.dp)))
}
