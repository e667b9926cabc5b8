// Stand-ins for Jetpack Compose ui's focus group node of an embedded Android view and its interop helpers (made-up package interop).
package interop

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup

/** The focus group around an embedded view, in the host view [owner]. */
class FocusGroupNode(@JvmField val embeddedView: View, @JvmField val owner: ui.ComposeHostView) {
    val focusedChild: View? get() = embeddedView.findFocus()
}

object FocusInterop {
    fun getEmbeddedView(node: FocusGroupNode): View = node.embeddedView

    /** The focused view's rectangle in the embedded view's coordinates, or null when nothing is focused. */
    fun getCurrentlyFocusedRect(focusOwner: View?, hostView: View, embeddedView: View): Rect? {
        val focused = focusOwner ?: return null
        val rect = Rect()
        focused.getDrawingRect(rect)
        (hostView as ViewGroup).offsetDescendantRectToMyCoords(focused, rect)
        hostView.offsetRectIntoDescendantCoords(embeddedView, rect)
        return rect
    }

    fun containsDescendant(group: View, view: View): Boolean {
        var parent = view.parent
        while (parent != null) {
            if (parent === group) return true
            parent = parent.parent
        }
        return false
    }
}
