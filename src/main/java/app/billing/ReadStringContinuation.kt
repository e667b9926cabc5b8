/*
 * Requests a phone number change when the returned flow is collected. It emits the otpToken from
 * the response on success, or the error outcome otherwise.
 */
package app.billing

import app.data.model.UpdateUserPhoneRequest
import com.google.android.gms.internal.measurement.w1_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import network.ApiError
import network.ApiSuccess
import outcome.Outcome
import app.network.Result

suspend fun readString(phone: String, repository: AccountRepository): Flow<Result<String>> {
    return flow {
        // Despite its name, storedToken holds the updatePhone API response, not a stored value.
        when (val storedToken = repository.api.updatePhone(UpdateUserPhoneRequest(phone))) {
            is ApiError -> emit(w1_2.q(storedToken.code, storedToken.message, "message", storedToken.message))
            is ApiSuccess -> { emit(Outcome.Success(value = storedToken.value.otpToken)) }
        }
    }
}
