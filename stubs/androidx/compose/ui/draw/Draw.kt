// Stand-in for Jetpack Compose ui (androidx.compose.ui.draw): clipping, which changes nothing in the text dump.
package androidx.compose.ui.draw

import androidx.compose.foundation.layout.LayoutElement
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

fun Modifier.clip(shape: Shape): Modifier = then(LayoutElement("clip", shape))
