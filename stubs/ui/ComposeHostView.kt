// Stand-in for Jetpack Compose ui's AndroidComposeView (made-up name ui.ComposeHostView): the Android view that hosts a composition.
package ui

import android.content.Context
import android.view.View
import android.view.ViewGroup

open class ComposeHostView(context: Context) : ViewGroup(context) {
    /** Actions run once the pending changes are applied, each at most once. */
    @JvmField val pendingActions = mutableListOf<Function0<*>>()

    fun getFocusOwner(): View? = findFocus()

    /** The focused view's bounds in this view's coordinates, or null when nothing is focused. */
    fun focusedBounds(): androidx.compose.ui.geometry.Rect? {
        val focused = findFocus() ?: return null
        val rect = android.graphics.Rect()
        focused.getDrawingRect(rect)
        offsetDescendantRectToMyCoords(focused, rect)
        return androidx.compose.ui.geometry.Rect(rect.left.toFloat(), rect.top.toFloat(), rect.right.toFloat(), rect.bottom.toFloat())
    }

    /**
     * Children are never laid out here, unlike AndroidComposeView, which lays out the Android
     * views it hosts.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {}
}
