// Stand-in for Jetpack Compose material3's ModalBottomSheet: a node holding its content while its state is visible; like the
// real one, it shows itself on entering the composition.
package androidx.compose.material3

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.Described

private object SheetElement : Modifier.Element, Described {
    override fun describe() = "BottomSheet"
}

@Composable
fun ModalBottomSheet(
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    sheetState: SheetState = rememberModalBottomSheetState(),
    containerColor: Color = Color.Unspecified,
    content: @Composable () -> Unit
) {
    androidx.compose.runtime.LaunchedEffect(sheetState) { sheetState.show() }
    // onDismissRequest is never called, unlike material3, where a scrim tap or drag-down calls it.
    if (sheetState.isVisible) Column(modifier.background(containerColor).then(SheetElement)) { content() }
}
