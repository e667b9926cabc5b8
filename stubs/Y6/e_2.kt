// Minified name (Y6.e_2) of Jetpack Compose ui's clip modifier, forwarding to it.
package Y6

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape

object e_2 {
    @JvmStatic fun p(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
}
