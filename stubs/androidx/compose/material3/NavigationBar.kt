// Stand-in for Jetpack Compose material3 (androidx.compose.material3): the navigation bar's items, each a clickable column of icon and label.
package androidx.compose.material3

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.LayoutElement
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

class NavigationBarItemColors(
    val selectedIconColor: Color,
    val selectedTextColor: Color,
    val selectedIndicatorColor: Color,
    val unselectedIconColor: Color,
    val unselectedTextColor: Color,
    val disabledIconColor: Color,
    val disabledTextColor: Color
) {
    // Minified names of the packed colours, in the order above.
    val a: Long get() = selectedIconColor.value.toLong()
    val b: Long get() = selectedTextColor.value.toLong()
    val c: Long get() = selectedIndicatorColor.value.toLong()
    val d: Long get() = unselectedIconColor.value.toLong()
    val e: Long get() = unselectedTextColor.value.toLong()
    val f: Long get() = disabledIconColor.value.toLong()
    val g: Long get() = disabledTextColor.value.toLong()
}

object NavigationBarItemDefaults {
    /** The item colours a colour scheme gives. */
    fun colors(scheme: ColorScheme): NavigationBarItemColors = NavigationBarItemColors(
        scheme.onSecondaryContainer, scheme.onSurface, scheme.secondaryContainer, scheme.onSurface, scheme.onSurface,
        scheme.onSurface.copy(alpha = 0.38f), scheme.onSurface.copy(alpha = 0.38f)
    )

    @Composable
    fun colors(): NavigationBarItemColors = colors(MaterialTheme.colorScheme)
}

@Composable
fun RowScope.NavigationBarItem(
    selected: Boolean,
    onClick: () -> Unit,
    icon: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    label: @Composable (() -> Unit)? = null,
    alwaysShowLabel: Boolean = true,
    colors: NavigationBarItemColors = NavigationBarItemDefaults.colors()
) {
    // colors is ignored and taps go through clickable, where material3 draws the indicator and
    // uses selectable with the Tab role.
    Column(modifier.then(LayoutElement("selected", selected)).clickable(enabled = enabled, onClick = onClick)) {
        icon()
        if (label != null && (alwaysShowLabel || selected)) label()
    }
}

/** The bar: its items in a row. */
@Composable
fun NavigationBar(modifier: Modifier = Modifier, content: @Composable androidx.compose.foundation.layout.RowScope.() -> Unit) {
    // A bare Row, without the container colour, elevation or insets of material3's bar.
    androidx.compose.foundation.layout.Row(modifier, content = content)
}
