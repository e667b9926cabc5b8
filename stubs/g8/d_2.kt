// Stand-in for OkHttp's internal TaskRunner (minified name): its ready tasks, run one at a time by its runnable on the backend's executor.
package g8

import java.util.ArrayDeque
import java.util.concurrent.ThreadPoolExecutor
import java.util.logging.Logger

class d_2(@JvmField val a: Backend) {
    @JvmField val ready = ArrayDeque<a_2>()

    class Backend(@JvmField val t: ThreadPoolExecutor)

    /** The next task to run, null when none; called under the runner's lock. */
    fun c(): a_2? = ready.poll()

    companion object {
        @JvmField val j: Logger = Logger.getLogger(d_2::class.java.name)

        @JvmStatic
        fun a(runner: d_2, task: a_2) {
            // Just runs the task: runner is ignored and nothing is rescheduled or taken off a
            // queue, unlike OkHttp's runTask.
            task.run()
        }
    }
}
