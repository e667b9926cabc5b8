/*
 * Submits a key and value change via sendRequest, then reloads the user with getUserInfo and saves
 * it, emitting one Result<Empty>.
 */
package app.billing

import app.data.model.VerifyOtpUserDataChangeRequest
import app.network.ApiError
import app.network.ApiSuccess
import app.result.Empty
import app.result.Outcome
import app.result.Result
import kotlinx.coroutines.flow.FlowCollector

class SendRequestLambda(
    private val key: String,
    private val value: String,
    private val client: AccountRepository
) {
    suspend operator fun invoke(collector: FlowCollector<Result<Empty>>) {
        val dto = VerifyOtpUserDataChangeRequest(key, value)
        // Either call's ApiError ends the flow. If sendRequest succeeds but getUserInfo fails, the
        // emitted failure carries getUserInfo's code and message, and nothing is saved.
        collector.emit(when (val res = client.api.sendRequest(dto)) {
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
