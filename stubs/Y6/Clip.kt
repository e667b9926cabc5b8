// Minified name (package Y6) of Jetpack Compose ui's clip modifier (ClipKt), forwarding to it.
package Y6

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape

object e_2 {
    /** clip(shape). */
    @JvmStatic fun p(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
}
