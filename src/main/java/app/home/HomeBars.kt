/*
 * Draws Home's two bars: a mini player row of clickable texts and a NavigationBar with one item
 * per NavItem. Both bars only raise callbacks; the caller owns the playing, active and selection
 * state.
 */
package app.home

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The mini player above the tabs while a lesson is loaded: its title and its course lead to the
 * player; play or pause; close ends it. Home hands it no cover.
 */
@Composable
fun ErrorBanner(
    modifier: Modifier?,
    cover: String?,
    title: String,
    subtitle: String,
    isPlaying: Boolean,
    isActive: Boolean,
    onClick: () -> Unit,
    onPlayPauseClick: () -> Unit,
    onCloseClick: () -> Unit,
    onExpand: () -> Unit
) {
    // Nothing is drawn while isActive is false, and cover is never used.
    if (isActive) Row(modifier ?: Modifier) {
        Text(title, Modifier.clickable(onClick = onClick))
        Text(subtitle, Modifier.clickable(onClick = onExpand))
        // The label shows the action a tap will take: Pause while playing, Play otherwise.
        Text(if (isPlaying) "Pause" else "Play", Modifier.clickable(onClick = onPlayPauseClick))
        Text("Close", Modifier.clickable(onClick = onCloseClick))
    }
}

/** The bottom bar: a tab for each [NavItem], marked while its route shows; a tap hands the item on. */
@Composable
fun RetryDialog(modifier: Modifier?, isSelected: (NavItem) -> Boolean, onItemSelected: (Any?) -> Unit) {
    NavigationBar(modifier ?: Modifier) {
        // Tabs follow NavItem's declaration order, and each label is the constant's name, such as
        // TODAY.
        NavItem.entries.forEach { item ->
            NavigationBarItem(isSelected(item), { onItemSelected(item) }, {}, label = { Text(item.name) })
        }
    }
}
