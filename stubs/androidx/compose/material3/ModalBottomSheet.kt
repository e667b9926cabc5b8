// Stand-in for Jetpack Compose material3's ModalBottomSheet: a node holding its content while its state is visible.
package androidx.compose.material3

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Described

private object SheetElement : Modifier.Element, Described {
    override fun describe() = "BottomSheet"
}

@Composable
fun ModalBottomSheet(
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    sheetState: SheetState = rememberModalBottomSheetState(),
    content: @Composable () -> Unit
) {
    if (sheetState.isVisible) Column(modifier.then(SheetElement)) { content() }
}
