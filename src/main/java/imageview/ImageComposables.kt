@file:JvmName("ImageComposables")

package imageview

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale

/** An image's place, as LoginComposableLambda's last kind calls it again: its box at [alignment]; the source and scale show no more. */
fun image(modifier: Modifier, source: ImageSource, alignment: Alignment, scale: ContentScale, composer: Composer, changed: Int) =
    Box(modifier, contentAlignment = alignment) {}
