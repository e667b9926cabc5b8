/*
 * Verifies a one-time password for a name and phone when the returned flow is collected. The flow
 * emits one item: the error outcome, or a pair of the response's sign-up flag and a session token.
 */
package app.billing

import app.data.model.VerifyOtpRequest
import app.learning.SessionToken
import com.google.android.gms.internal.measurement.w1_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import network.ApiError
import network.ApiSuccess
import outcome.Outcome
import app.network.Result

suspend fun fetchUserByName(name: String, phone: String, otp: String, repository: AuthenticationRepository): Flow<Result<Pair<Boolean, SessionToken>>> {
    return flow {
        // The request takes name, phone and otp by position, so their order must match the
        // VerifyOtpRequest constructor.
        when (val apiResponse = repository.apiService.verifyOtp(VerifyOtpRequest(name, phone, otp))) {
            is ApiError -> emit(w1_2.q(apiResponse.code, apiResponse.message, "message", apiResponse.message))
            is ApiSuccess -> {
                val responseBody = apiResponse.value
                val sessionToken = responseBody.data
                // Copies each field of the response data into the app's SessionToken. The session
                // is only emitted here, never written to a store.
                val session = SessionToken(token = sessionToken.token, type = sessionToken.type, refreshToken = sessionToken.refreshToken, expiresIn = sessionToken.expiresIn, createdAt = sessionToken.createdAt)
                // The first element is the response's isSignUp flag and the second is the built
                // session.
                emit(Outcome.Success(value = Pair(responseBody.isSignUp, session)))
            }
        }
    }
}
