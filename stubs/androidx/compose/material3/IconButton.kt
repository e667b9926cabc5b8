// Stand-in for Jetpack Compose material3 (androidx.compose.material3): icon buttons, a clickable box around their icon.
package androidx.compose.material3

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

data class IconButtonColors(val containerColor: Color, val contentColor: Color, val disabledContainerColor: Color, val disabledContentColor: Color)

object IconButtonDefaults {
    @Composable
    fun iconButtonColors(containerColor: Color = Color.Transparent, contentColor: Color = LocalContentColor.current): IconButtonColors =
        IconButtonColors(containerColor, contentColor, containerColor, contentColor.copy(alpha = 0.38f))
}

@Composable
fun IconButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    colors: IconButtonColors = IconButtonDefaults.iconButtonColors(),
    content: @Composable () -> Unit
) {
    // colors is ignored here, while Compose's IconButton gives its icon the content colour and a
    // fixed-size round target.
    Box(modifier.clickable(enabled = enabled, onClick = onClick)) { content() }
}
