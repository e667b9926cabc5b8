/*
 * Shows one course as a tappable coloured column, with an optional options button.
 */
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

/**
 * A course card in its named colours: image, title and description; a tap opens it, its options
 * button (where given) calls [onOptions]. A card that is not [visible] (another course of You while
 * one's options are open) shows nothing.
 */
@Composable
fun CourseItem(
    modifier: Modifier? = null,
    title: String,
    description: String,
    backgroundColor: ColorName,
    contentColor: ColorName,
    imageUrl: String,
    visible: Boolean = true,
    onClick: () -> Unit,
    onOptions: (() -> Unit)? = null,
) {
    // Returning early composes nothing, so a hidden card takes no space.
    if (!visible) return
    // A null modifier falls back to Modifier, and the colours come from the ColorName values'
    // color property.
    Column((modifier ?: Modifier).background(backgroundColor.color).clickable(onClick = onClick)) {
        Image(rememberAsyncImagePainter(imageUrl), null)
        Text(title, color = contentColor.color, style = MaterialTheme.typography.titleMedium)
        Text(description, color = contentColor.color)
        // The options label has its own clickable inside the card's, so its taps go to onOptions
        // and not to onClick. Without onOptions, the label is not drawn.
        if (onOptions != null) Text("Options", Modifier.clickable(onClick = onOptions), color = contentColor.color)
    }
}
