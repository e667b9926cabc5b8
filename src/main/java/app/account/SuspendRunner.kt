/*
 * Wraps one call to otpState.b() as a coroutine body that takes a scope and a continuation, driven
 * by a label-based state machine.
 */
package app.account

import androidx.compose.material3.SheetState as OtpState
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class SuspendRunner(val otpState: OtpState, completion: s7.d_2<Any?>?) : u7.i_2(2, completion),
    (kotlinx.coroutines.CoroutineScope, s7.d_2<Unit>) -> Any? {
    /**
     * The label is 0 before the call starts and 1 after it; any other value is rejected.
     */
    var label = 0

    public override fun invoke(p1: kotlinx.coroutines.CoroutineScope, p2: s7.d_2<Unit>): Any? {
        // create makes a fresh instance, so every invocation keeps its own label.
        return (create(p1, p2) as SuspendRunner).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val coroutineScope = t7.a_2.COROUTINE_SUSPENDED

        when (this.label) {
            0 -> {
                result.getOrThrow()
                this.label = 1
                // If the call suspends, the suspension marker is returned. On resume, label 1
                // rethrows any failure and then finishes.
                if (suspend { otpState.b() }.startCoroutineUninterceptedOrReturn(this) === coroutineScope) {
                    return coroutineScope
                }
            }
            1 -> {
                result.getOrThrow()
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

    override fun create(value: Any?, completion: s7.d_2<*>): s7.d_2<Unit> {
        return SuspendRunner(otpState, completion as s7.d_2<Any?>)
    }
}
