/*
 * Draws an image with a colour filter tint and the given content scale, clickable through
 * onAction, with no content description.
 */
package app.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale

/** An image in its tint and scale; a tap runs [onAction]. */
fun content(modifier: Modifier, tint: Color, painter: Painter, contentScale: ContentScale, onAction: () -> Unit, composer: Composer, changed: Int, defaults: Int) {
    // ColorFilter.tint defaults to the SrcIn blend mode, so the painter's alpha shapes the tint;
    // the null description leaves the image unannounced to accessibility services.
    Image(painter, null, modifier.clickable(onClick = onAction), contentScale = contentScale, colorFilter = ColorFilter.tint(tint))
}
