/*
 * Works like fetchGuestToken but by phone. It calls loginByPhone once, takes the otpToken on
 * success and returns the outcome wrapped, without a flow.
 */
package app.billing

import app.data.model.ByPhoneRequest
import com.google.android.gms.internal.measurement.w1_2
import common.OutcomeWrapper
import network.ApiError
import network.ApiSuccess
import outcome.Outcome

suspend fun fetchToken(phone: String, repository: AuthenticationRepository): OutcomeWrapper {
    val outcome = when (val apiResponse = repository.apiService.loginByPhone(ByPhoneRequest(phone = phone))) {
        is ApiError -> w1_2.q(apiResponse.code, apiResponse.message, "message", apiResponse.message)
        is ApiSuccess -> Outcome.Success(value = apiResponse.value.otpToken)
    }
    return OutcomeWrapper(1, outcome)
}
