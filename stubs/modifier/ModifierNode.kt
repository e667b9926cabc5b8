// Stands in for Jetpack Compose's PointerInputModifierNode (made-up name modifier.ModifierNode): a node that hears
// each pointer event in every pass.
package modifier

import androidx.compose.ui.input.pointer.PointerEventPass

interface ModifierNode {
    fun onPointerEvent(event: Any?, pass: PointerEventPass)
}
