/*
 * Gets a guest token when the returned flow is collected. Any existing non-blank guest token is
 * sent with the request, and the returned token is saved before success is emitted.
 */
package app.billing

import app.data.model.GuestTokenRequest
import com.google.android.gms.internal.measurement.w1_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import network.ApiError
import network.ApiSuccess
import outcome.EmptyResult
import outcome.Outcome
import app.network.Result

suspend fun saveGuestToken(repository: AuthenticationRepository): Flow<Result<EmptyResult>> {
    return flow {
        var existingToken: String = ""
        // A blank stored guest token is not forwarded. In that case the request keeps the initial
        // value of existingToken.
        if (!repository.tokenStore.guestToken().isBlank()) { existingToken = repository.tokenStore.guestToken() }
        when (val storedToken = repository.apiService.fetchGuestToken(GuestTokenRequest(token = existingToken))) {
            is ApiError -> emit(w1_2.q(storedToken.code, storedToken.message, "message", storedToken.message))
            is ApiSuccess -> {
                // The token is saved before the emit. On ApiError this line is skipped, so the
                // stored guest token stays as it was.
                repository.tokenStore.saveGuest(storedToken.value.token)
                emit(Outcome.Success(value = EmptyResult))
            }
        }
    }
}
