/*
 * Sends the id as an UpdateUserEmailRequest to generateOtpRequest and emits exactly one Result per
 * invoke.
 */
package app.billing

import app.data.model.UpdateUserEmailRequest
import app.network.ApiError
import app.network.ApiSuccess
import app.result.Outcome
import app.result.Result
import kotlinx.coroutines.flow.FlowCollector

class FetchByIdLambda(
    private val id: String,
    private val repository: AccountRepository
) {
    suspend operator fun invoke(collector: FlowCollector<Result<String>>) {
        val dto = UpdateUserEmailRequest(id)
        collector.emit(when (val res = repository.api.generateOtpRequest(dto)) {
            is ApiError ->
                Outcome.failure(res.code, res.message)

            is ApiSuccess -> {
                // Success keeps only the otpToken, while an ApiError passes its code and message
                // through unchanged.
                val otpToken = res.value.otpToken
                Outcome.success(otpToken)
            }
        })
    }
}
