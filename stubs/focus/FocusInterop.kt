// Stand-ins for Jetpack Compose ui's FocusDirection and its focus interop with Android views (made-up names in package focus).
package focus

import android.graphics.Rect
import android.view.View

/** A focus move's direction: 1 next, 2 previous, 3 left, 4 right, 5 up, 6 down, 7 enter, 8 exit. */
class FocusDirection(@JvmField val value: Int) {
    companion object {
        fun isSame(a: Int, b: Int): Boolean = a == b
    }
}

typealias MoveDirection = FocusDirection

typealias FocusResult = androidx.compose.ui.focus.FocusRequester

/** Android view focus for a Compose focus direction. */
object FocusHelper {
    fun toViewDirection(direction: Int): Int? = when (direction) {
        1 -> View.FOCUS_FORWARD
        2 -> View.FOCUS_BACKWARD
        3 -> View.FOCUS_LEFT
        4 -> View.FOCUS_RIGHT
        5 -> View.FOCUS_UP
        6 -> View.FOCUS_DOWN
        else -> null
    }

    fun requestFocusFrom(view: View, direction: Int?, rect: Rect?): Boolean =
        if (direction == null) view.requestFocus() else view.requestFocus(direction, rect)

    fun toAndroidDirection(direction: Int): Int? = toViewDirection(direction)

    fun requestViewFocus(view: View, direction: Int?, rect: Rect?): Boolean = requestFocusFrom(view, direction, rect)
}

typealias FocusDirections = FocusHelper
