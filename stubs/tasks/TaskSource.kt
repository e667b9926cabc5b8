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
}
