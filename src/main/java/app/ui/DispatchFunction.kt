/*
 * Dispatches a two-argument call to one of three behaviours picked by invoke, and casts target to
 * a different type in each. Case 0 writes a TextFieldValue into a list. Case 1 checks an element
 * against the one target stores and returns a count. Any other value sends a SubscriptionsResult
 * to target. Arguments or a target of the wrong type fail with ClassCastException.
 */
package app.ui

import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.text.input.TextFieldValue
import app.billing3.SubscriptionInfo
import app.billing3.SubscriptionsResult

class DispatchFunction(
    @JvmField val invoke: Int,
    @JvmField val target: Any?
) : B7.e_2 {
    override fun invoke(o: Any?, o1: Any?): Any? {
        when (invoke) {
            0 -> {
                val index = o as Int
                val value = o1 as TextFieldValue
                (target as SnapshotStateList<Any?>).set(index, value)
                return Unit
            }
            1 -> {
                val count = o as Int
                val element = o1 as s7.g_2
                val key: s7.h = element.key
                val collectedElement = (target as Q7.G_2).x[key]
                val result: Int
                // For the key M7.s_2.u, the element and the stored value are compared by walking
                // the element's parent chain; for any other key, plain identity decides.
                if (key === M7.s_2.u) {
                    val expectedJob = collectedElement as M7.Y_2?
                    var job = element as M7.Y_2?
                    // Walk up through scope coroutines until the expected job is reached
                    while (true) {
                        var parentJob: M7.Y_2? = null
                        if (job == null) {
                            job = null
                            break
                        }
                        if (job === expectedJob || job !is R7.p_2) {
                            break
                        }
                        val handle = M7.f0_2.u.get(job) as M7.k?
                        if (handle != null) {
                            parentJob = handle.getParent()
                        }
                        job = parentJob
                    }
                    // The walk stops at null, at expectedJob, or at the first job that is not an
                    // R7.p_2, so ending anywhere other than expectedJob throws.
                    if (job !== expectedJob) {
                        throw IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of "
                                + job + ", expected child of " + expectedJob
                                + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
                                .toString())
                    }
                    result = if (expectedJob != null) count + 1 else count
                } else {
                    // Example: with count 2, an identical element yields 3, while a different one
                    // yields Int.MIN_VALUE.
                    result = if (element !== collectedElement) Int.MIN_VALUE else count + 1
                }
                return result
            }
            else -> {
                val first = o as SubscriptionInfo
                val second = o1 as SubscriptionInfo
                val pair = SubscriptionsResult(first, second)
                (target as O7.t_2).trySend(pair)
                return Unit
            }
        }
    }
}
