// Stand-in for Compose ui's AndroidComposeView (minified name) as its hover resend runnable calls it: the last motion event, its relayout time, and the simulated event sent again.
package E0

import android.content.Context
import android.view.MotionEvent
import android.view.View

class A_2(context: Context) : View(context) {
    @JvmField var G0: MotionEvent? = null
    @JvmField var H0 = 0L

    /** Sends a copy of the event with the action at the time. */
    fun D(event: MotionEvent, action: Int, eventTime: Long, forceHover: Boolean) {
        val copy = MotionEvent.obtain(event.downTime, eventTime, action, event.x, event.y, event.metaState)
        if (forceHover || action == MotionEvent.ACTION_HOVER_MOVE) dispatchGenericMotionEvent(copy) else dispatchTouchEvent(copy)
        copy.recycle()
    }
}
