package app.billing

import app.network.ApiError
import app.network.ApiSuccess
import app.result.Outcome
import kotlinx.coroutines.flow.FlowCollector

/**
 * Calls prepareSubscription and emits only its status code, which is typed nullable and passed on
 * as is.
 */
class FetchStatusCodeLambda(private val repository: SubscriptionRepository) {
    suspend operator fun invoke(collector: FlowCollector<Outcome<Int?>>) {
        val res = repository.api.prepareSubscription()
        collector.emit(when (res) {
            is ApiError ->
                Outcome.failure(res.code, res.message)

            is ApiSuccess -> {
                // A null statusCode still counts as success here.
                val statusCode = res.value.subscription.statusCode
                Outcome.success(statusCode)
            }
        })
    }
}
