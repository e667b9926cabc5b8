/*
 * Verifies a key and value change via verifyRequest, then fetches the user again and stores it,
 * emitting one Result<Empty> per invoke.
 */
package app.billing

import app.data.model.VerifyOtpUserDataChangeRequest
import app.network.ApiError
import app.network.ApiSuccess
import app.result.Empty
import app.result.Outcome
import app.result.Result
import kotlinx.coroutines.flow.FlowCollector

class VerifyRequestLambda(
    private val key: String,
    private val value: String,
    private val client: AccountRepository
) {
    suspend operator fun invoke(collector: FlowCollector<Result<Empty>>) {
        val dto = VerifyOtpUserDataChangeRequest(key, value)
        // The steps run in order and stop at the first ApiError. A failed verifyRequest skips the
        // reload, and a failed getUserInfo after a successful verify emits that call's code and
        // message with no save.
        collector.emit(when (val res = client.api.verifyRequest(dto)) {
            is ApiError ->
                Outcome.failure(res.code, res.message)

            is ApiSuccess -> {
                // Refresh the stored user after the change went through
                when (val userRes = client.api.getUserInfo()) {
                    is ApiError -> Outcome.failure(userRes.code, userRes.message)

                    is ApiSuccess -> {
                        client.userStore.save(userRes.value.user)
                        Outcome.success(Empty)
                    }
                }
            }
        })
    }
}
