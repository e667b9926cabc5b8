/*
 * Collects the given flow into a CoroutineBlock that is built from the target collector, the
 * constant 10 and the subscription details.
 */
package app.account2

import app.flow.CoroutineBlock
import app.learning.SubscriptionDetails
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ProductMappingLambda(
    private val flow: Flow<Any?>,
    private val details: SubscriptionDetails,
) {
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        flow.collect(
            CoroutineBlock(collector, 10, details)
        )
    }
}
