// Stands in for play-services' TaskCompletionSource: the result once, then the waiters released.
package completion

import java.util.concurrent.CountDownLatch

class TaskCompletion {
    private val done = CountDownLatch(1)
    var result: Any? = null
        private set

    fun complete(value: Any?) {
        result = value
        done.countDown()
    }

    fun await() = done.await()
}
