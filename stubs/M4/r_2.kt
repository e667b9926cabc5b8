// Stand-in for Google Analytics v4's delayed task (minified name): d picks what it runs on e when its delay has passed.
package M4

import android.os.Handler
import android.os.Looper
import app.animation.TaskRunner

class r_2(@JvmField val a: m_2, @JvmField val d: Int, @JvmField val e: Any) {
    /** When it was scheduled, 0 when not. */
    @JvmField var c = 0L
    private val task = TaskRunner(5, this)
    private val handler = Handler(Looper.getMainLooper())

    /** Schedules the task after the delay, replacing a pending one. */
    fun a(delay: Long) {
        handler.removeCallbacks(task)
        c = a.d()
        handler.postDelayed(task, delay)
    }
}
