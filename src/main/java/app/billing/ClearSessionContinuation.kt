/*
 * Logs the user out when the returned flow is collected. The flow emits one item, the outcome of
 * the logout call.
 */
package app.billing

import com.google.android.gms.internal.measurement.w1_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import network.ApiError
import network.ApiSuccess
import outcome.EmptyResult
import outcome.Outcome
import app.network.Result

suspend fun clearSession(repository: AuthenticationRepository): Flow<Result<EmptyResult>> {
    return flow {
        val outcome = when (val storedToken = repository.apiService.logout()) {
            is ApiError -> w1_2.q(storedToken.code, storedToken.message, "message", storedToken.message)
            is ApiSuccess -> Outcome.Success(value = EmptyResult)
        }
        // This runs on both branches, so an ApiError still signs the user out locally. It runs
        // before the emit, so collectors see the token store already cleared.
        repository.tokenStore.clear()
        emit(outcome) }
}
