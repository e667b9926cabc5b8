// Stand-in for play-services' Task (minified name): a result or failure that arrives once, with listeners (f) and continuations (g).
package W4

import java.util.concurrent.Executor

class p_2 {
    @JvmField var complete = false
    @JvmField var result: Any? = null
    @JvmField var error: Exception? = null
    private val listeners = ArrayList<Pair<Executor, Listener>>()

    fun interface Listener {
        fun onComplete(task: p_2)
    }

    fun interface Continuation {
        fun then(task: p_2): p_2
    }

    /** Calls the listener on the executor once complete. */
    fun f(executor: Executor, listener: Listener): p_2 {
        val now = synchronized(this) { complete.also { if (!it) listeners.add(executor to listener) } }
        if (now) executor.execute { listener.onComplete(this) }
        return this
    }

    /** The task the continuation returns once this one is complete. */
    fun g(executor: Executor, continuation: Continuation): p_2 {
        val next = h()
        f(executor) { done ->
            try {
                continuation.then(done).f(Runnable::run) { if (it.error != null) next.b(it.error!!) else next.a(it.result) }
            } catch (e: Exception) {
                // Any exception is set on the returned task as it is, whereas Play services'
                // continueWithTask sets the cause of a RuntimeExecutionException instead.
                next.b(e)
            }
        }
        return next.task
    }

    fun finish(result: Any?, error: Exception?): Boolean {
        val waiting = synchronized(this) {
            if (complete) return false
            complete = true
            this.result = result
            this.error = error
            listeners.toList().also { listeners.clear() }
        }
        waiting.forEach { (executor, listener) -> executor.execute { listener.onComplete(this) } }
        return true
    }
}
