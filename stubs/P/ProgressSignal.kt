// Stand-in for the back handler's onCompletion action (compiled lambda): marks the progress flow as
// collected.
package P

import kotlin.jvm.internal.Ref

class ProgressSignal(private val called: Ref.BooleanRef, completion: Any?, arity: Int) {
    fun invoke(cause: Throwable?) {
        called.element = true
    }
}
