// Stand-in for kotlinx.coroutines' internal ScopeCoroutine (minified R7.p_2): a coroutine whose result goes back
// to its caller's continuation; X proposes its final state, as makeCompletingOnce does.
package R7

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.AbstractCoroutine
import kotlinx.coroutines.InternalCoroutinesApi

@OptIn(InternalCoroutinesApi::class)
open class p_2(context: CoroutineContext, @JvmField val uCont: Continuation<Any?>) : AbstractCoroutine<Any?>(context, true, true) {
    private var completingDirectly = false

    /** Completes with [state]: the final state (an M7.o_2 on failure), or M7.x_2.e while children still run. */
    fun X(state: Any?): Any? {
        completingDirectly = true
        try {
            resumeWith(if (state is M7.o_2) Result.failure(state.a) else Result.success(state))
        } finally {
            completingDirectly = false
        }
        if (!isCompleted) return M7.x_2.e
        val cause = getCompletionExceptionOrNull()
        return if (cause != null) M7.o_2(cause, false) else state
    }

    // A state X returns goes back to the caller directly; any other completion resumes uCont.
    override fun afterResume(state: Any?) {
        if (!completingDirectly) afterCompletion(state)
    }

    override fun afterCompletion(state: Any?) {
        val cause = getCompletionExceptionOrNull()
        // uCont resumes directly on the completing thread here, where kotlinx.coroutines'
        // ScopeCoroutine resumes it through its dispatcher (intercepted) on completion.
        uCont.resumeWith(if (cause != null) Result.failure(cause) else Result.success(state))
    }
}
