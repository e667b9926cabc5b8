/*
 * A suspend block run on a flow collector that emits exactly one Boolean from the server's
 * purchase answer.
 */
package app.subscription

import app.data.model.SubscriptionPurchasedResponse
import app.network.Outcome
import app.network.Result
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/** The server's answer to a purchase as one flag: true only when it reports the subscription active. */
class PurchaseBlock(
    private val purchase: Result<SubscriptionPurchasedResponse>,
    continuation: Continuation<*>?
) : suspend (FlowCollector<Boolean>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Boolean>) {
        // A Failure emits false, and so does an Outcome with any other status text; the comparison
        // is case-sensitive, so "Subscribed" also gives false.
        collector.emit(purchase is Outcome && purchase.value.status.status == "subscribed")
    }
}
