/*
 * Requests a one-time-password token for an email address. On success the outcome holds the
 * response's otpToken, and either outcome comes back wrapped. The call runs directly in this
 * suspending function, not through a flow.
 */
package app.billing

import app.data.model.ByEmailRequest
import com.google.android.gms.internal.measurement.w1_2
import common.OutcomeWrapper
import network.ApiError
import network.ApiSuccess
import outcome.Outcome

suspend fun fetchGuestToken(email: String, repository: AuthenticationRepository): OutcomeWrapper {
    val outcome = when (val apiResponse = repository.apiService.loginByEmail(ByEmailRequest(email = email))) {
        is ApiError -> w1_2.q(apiResponse.code, apiResponse.message, "message", apiResponse.message)
        is ApiSuccess -> Outcome.Success(value = apiResponse.value.otpToken)
    }
    return OutcomeWrapper(1, outcome)
}
