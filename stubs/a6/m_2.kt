// Stand-in for Firebase remote config's realtime client (minified name): it opens its stream with the installation id and token, and retries later on failure.
package a6

import app.animation.TaskRunner
import java.util.Date
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

class m_2(@JvmField val i: Any, @JvmField val f: ScheduledExecutorService) {
    @JvmField var enabled = true
    @JvmField val o = Metadata()
    @JvmField var retries = 0
    /** The (id, token) the stream was opened with. */
    @JvmField var stream: Pair<Any?, Any?>? = null

    class Metadata {
        @JvmField var backoff = j_2(Date(0))

        fun b(): j_2 = backoff
    }

    fun a(): Boolean = enabled && stream == null

    /** Tries again after the backoff. */
    fun h() {
        retries++
        val wait = maxOf(0L, o.b().b.time - System.currentTimeMillis())
        f.schedule(TaskRunner(20, this), wait, TimeUnit.MILLISECONDS)
    }

    /** Opens the stream once the id and token are there. */
    fun open(id: W4.p_2, token: W4.p_2): W4.p_2 {
        val result = W4.h()
        val error = id.error ?: token.error
        if (error != null) result.b(error) else result.a(id.result to token.result)
        return result.task
    }

    @Suppress("UNCHECKED_CAST")
    fun opened(task: W4.p_2) {
        if (task.error != null) h() else stream = task.result as Pair<Any?, Any?>
    }
}
