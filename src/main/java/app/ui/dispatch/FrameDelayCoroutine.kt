/*
 * Suspends about 16 ms, then calls callback with System.nanoTime() and returns what it returns.
 * invoke builds a fresh instance through create and starts it with a successful Unit result.
 * invokeSuspend is a two-step state machine: step 0 starts the delay and step 1 resumes after it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.dispatch

import M7.CoroutineUtils
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import u7.SuspendBlock

class FrameDelayCoroutine(
    val callback: (Long) -> Any?,
    completion: Continuation<Any?>?
) : SuspendBlock(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * The value is 0 before the delay and 1 after it; any other value makes invokeSuspend throw.
     */
    var state = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        return FrameDelayCoroutine(callback, completion as Continuation<Any?>)
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (state) {
            0 -> {
                // A failed result is rethrown before the delay is scheduled. If delay completes
                // without suspending, execution falls through to the callback in the same call.
                result.getOrThrow()
                state = 1
                // Wait roughly one frame before reporting the frame time
                if (CoroutineUtils.delay(
                        16L,
                        this
                    ) === suspended
                ) return suspended
            }

            1 -> {
                result.getOrThrow()
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return callback(System.nanoTime())
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Each call runs a new instance, so state is never shared between runs.
        return (this.create(p1, p2 as Continuation<*>) as FrameDelayCoroutine).invokeSuspend(Result.success(Unit))
    }
}
