/*
 * Signs in with a third-party provider token when the returned flow is collected. The flow emits
 * one item, either the error outcome or the pair of sign-up flag and session, built the same way
 * as in fetchUserByName.
 */
package app.billing

import app.data.model.ThirdPartyLoginRequest
import app.learning.SessionToken
import com.google.android.gms.internal.measurement.w1_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import network.ApiError
import network.ApiSuccess
import outcome.Outcome
import app.network.Result

suspend fun fetchUser(provider: String, token: String, repository: AuthenticationRepository): Flow<Result<Pair<Boolean, SessionToken>>> {
    return flow {
        // Provider and token are passed by position, so their order must match the
        // ThirdPartyLoginRequest constructor.
        when (val apiResponse = repository.apiService.loginThirdParty(ThirdPartyLoginRequest(provider, token))) {
            is ApiError -> emit(w1_2.q(apiResponse.code, apiResponse.message, "message", apiResponse.message))
            is ApiSuccess -> {
                val responseBody = apiResponse.value
                val sessionToken = responseBody.data
                // Copies the response data field by field into SessionToken. The token store is
                // not touched here.
                val session = SessionToken(token = sessionToken.token, type = sessionToken.type, refreshToken = sessionToken.refreshToken, expiresIn = sessionToken.expiresIn, createdAt = sessionToken.createdAt)
                emit(Outcome.Success(value = Pair(responseBody.isSignUp, session)))
            }
        }
    }
}
