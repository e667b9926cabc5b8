/*
 * Draws a collapsible panel whose title toggles it. The caller owns the state and must pass the
 * new state back in for the panel to open or close.
 */
package sheet

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import panel.PanelState

/** A titled panel: a tap on the title asks for the other state; the content shows while expanded. */
@Composable
fun KarahiButton(
    modifier: Modifier = Modifier,
    title: String,
    state: PanelState,
    onStateChange: (PanelState) -> Unit,
    content: @Composable () -> Unit
) {
    Column(modifier) {
        // Any state other than Expanded requests Expanded.
        Text(title, Modifier.clickable { onStateChange(if (state == PanelState.Expanded) PanelState.Collapsed else PanelState.Expanded) })
        if (state == PanelState.Expanded) content()
    }
}
