package app.billing

import app.network.ApiError
import app.network.ApiSuccess
import app.result.Outcome
import app.result.Result
import kotlinx.coroutines.flow.FlowCollector

/**
 * Calls prepareSubscription and emits only the prepared subscription's id, typed nullable and
 * passed on as is.
 */
class FetchStatusCodeLambda(private val repository: SubscriptionRepository) {
    suspend operator fun invoke(collector: FlowCollector<Result<Int?>>) {
        val res = repository.api.prepareSubscription()
        collector.emit(when (res) {
            is ApiError ->
                Outcome.failure(res.code, res.message)

            is ApiSuccess -> {
                val statusCode = res.value.subscription.id
                Outcome.success(statusCode)
            }
        })
    }
}
