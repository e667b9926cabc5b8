// Stands in for play-services' TaskCompletionSource: set once with a result or a failure, then the waiters released.
package com.google.android.gms.tasks

import java.util.concurrent.CountDownLatch

open class TaskCompletionSource<T> {
    private val done = CountDownLatch(1)
    var result: T? = null
        private set
    var failure: Exception? = null
        private set

    fun setResult(value: T) = settle { result = value }

    fun setException(error: Exception) = settle { failure = error }

    fun await() = done.await()

    private fun settle(set: () -> Unit) = synchronized(this) {
        // A second call is ignored here; in Play services, setResult throws IllegalStateException
        // once the task is complete.
        if (done.count > 0) {
            set()
            done.countDown()
        }
    }
}
