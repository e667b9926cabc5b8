// Minified name (M.e_2) of Compose foundation's selection handle semantics: the handle's side and position as a semantics property.
package M

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

class e_2(val offsetProvider: l_2, val isStartHandle: Boolean, val isLeft: Boolean) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // Foundation sets SelectionHandleInfoKey to a SelectionHandleInfo instead.
        receiver.properties["selectionHandle"] =
            (if (isStartHandle) "start" else "end") + (if (isLeft) " left " else " right ") + offsetProvider.a()
    }
}
