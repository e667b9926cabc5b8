// Stand-in for Jetpack Compose material3's Button, OutlinedButton and ButtonColors (colours packed, as compiled callers hold them).
package androidx.compose.material3

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

class ButtonColors(@JvmField val container: Long, @JvmField val content: Long, @JvmField val disabledContainer: Long, @JvmField val disabledContent: Long)

@Composable
fun Button(onClick: () -> Unit, modifier: Modifier, enabled: Boolean, colors: ButtonColors, content: @Composable RowScope.() -> Unit) {
    val background = Color((if (enabled) colors.container else colors.disabledContainer).toULong())
    /**
     * Only the container colour is applied, while Compose's Button also gives its content the
     * content colour and clips to its shape.
     */
    Row(modifier.background(background).clickable(enabled = enabled, onClick = onClick)) { content() }
}

@Composable
fun OutlinedButton(onClick: () -> Unit, modifier: Modifier, enabled: Boolean, border: BorderStroke?, content: @Composable RowScope.() -> Unit) {
    val outlined = if (border == null) modifier else modifier.border(border)
    Row(outlined.clickable(enabled = enabled, onClick = onClick)) { content() }
}
