// Stands in for play-services' TaskCompletionSource: set once with a result or a failure, then the waiters released.
package tasks

import java.util.concurrent.CountDownLatch

class TaskSource {
    private val done = CountDownLatch(1)
    var result: Any? = null
        private set
    var failure: Exception? = null
        private set

    fun complete(value: Any?) = settle { result = value }

    fun fail(error: Exception) = settle { failure = error }

    fun await() = done.await()

    private fun settle(set: () -> Unit) = synchronized(this) {
        if (done.count > 0) {
            set()
            done.countDown()
        }
    }

    // Minified names (W4.h): a sets the result, b the failure, true when this call settled it; task is the Task (W4.p_2) it completes.
    @JvmField val task = W4.p_2()

    fun a(value: Any?): Boolean = task.finish(value, null).also { if (it) complete(value) }

    fun b(error: Exception): Boolean = task.finish(null, error).also { if (it) fail(error) }
}
