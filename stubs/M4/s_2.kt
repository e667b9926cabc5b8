// Stand-in for Google Analytics v4's hit dispatch backend (minified name): its hit store, service connection and timers.
package M4

import android.util.Log

class s_2(@JvmField val u: m_2) {
    @JvmField val A = o_2()
    @JvmField val x = HitStore()
    /** Set when analytics is disabled. */
    @JvmField var G = false
    /** The stale hit cleanup. */
    @JvmField val D = r_2(u, 1, this)
    @JvmField val dispatchTimer = r_2(u, 0, this)
    /** Run after a posted dispatch: the schedule is updated. */
    @JvmField val F = Runnable { M0() }
    /** Hits handed to the service; the analytics service is not rebuilt on this machine, so they are kept here. */
    @JvmField val dispatched = ArrayList<String>()

    /** The stored hits, as (time, payload). */
    class HitStore {
        @JvmField val hits = ArrayList<Pair<Long, String>>()
        @JvmField var open = false

        /** Opens the store. */
        fun L0() {
            open = true
        }

        /** The number of stored hits. */
        fun O0(): Long = hits.size.toLong()

        /** Deletes hits older than 30 days. */
        fun M0() {
            val now = System.currentTimeMillis()
            hits.removeAll { now - it.first > 2592000000L }
        }
    }

    fun I0() = i4.h.c()

    fun p0(): HitStore = x

    /** Schedules dispatch while enabled and hits wait, else stops it. */
    fun M0() {
        if (G || x.O0() == 0L) dispatchTimer.c = 0L else dispatchTimer.a(1800000L)
    }

    /** Dispatches the stored hits. */
    fun S0() {
        if (G) return
        x.hits.forEach { dispatched.add(it.second) }
        x.hits.clear()
    }

    /** Runs the task on the worker, then the callback. */
    fun R0(task: Runnable, done: Runnable?) {
        u.f.c.submit {
            task.run()
            done?.run()
        }
    }

    fun w0(message: String) { Log.w("GAv4", message) }
    fun s0(message: String) { Log.e("GAv4", message) }
    fun u0(message: String) { Log.i("GAv4", message) }
    fun x0(message: String, error: Throwable) { Log.e("GAv4", message, error) }
}
