// Stand-ins for a play-services client's executors (made-up names app.executors.*): its own worker and the shared scheduler.
package app.executors

import android.content.Context
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService

object ExecutorFactory {
    @JvmStatic
    fun create(context: Context): ExecutorService = Executors.newSingleThreadExecutor()
}

object SharedScheduler {
    @JvmField
    val EXECUTOR: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor()
}
