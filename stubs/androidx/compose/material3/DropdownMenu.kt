// Stand-in for Jetpack Compose material3's DropdownMenuItem and MenuDefaults: an item is a clickable row showing its text.
package androidx.compose.material3

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object MenuDefaults {
    val DropdownMenuItemContentPadding = PaddingValues(horizontal = 12.dp, vertical = 0.dp)
}

/** A menu's item: a row showing [text] whose tap runs [onClick]. */
@Composable
fun DropdownMenuItem(
    text: @Composable () -> Unit,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    contentPadding: PaddingValues = MenuDefaults.DropdownMenuItemContentPadding
) {
    // The text gets no menu text style, full width or minimum height here, while Compose's item
    // gives it all three.
    Row(modifier.clickable(enabled, onClick = onClick).padding(contentPadding)) { text() }
}
