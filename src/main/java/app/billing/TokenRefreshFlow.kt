/*
 * Sends a logout request with the current token, then clears the token store and emits
 * Outcome(Fine) or the w1_2.q result.
 */
package app.billing

import app.data.model.LogoutRequest
import app.network.ApiError
import app.network.ApiSuccess
import app.network.Outcome
import app.result.Empty as Fine
import com.google.android.gms.internal.measurement.w1_2
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Any>.tokenRefreshFlow(repository: AuthenticationRepository) {
    val tokenStore = repository.tokenStore

    // When tokenPrefs reports a token, the stored bearer_token preference is sent; otherwise
    // cachedToken's token is sent.
    val token = if (tokenStore.tokenPrefs.hasToken()) {
        tokenStore.tokenPrefs.sharedPreferences().getString("bearer_token", "").orEmpty()
    } else tokenStore.cachedToken.token

    val result = when (val res = repository.apiService.logout(LogoutRequest(token))) {
        is ApiError -> w1_2.q(res.code, res.message, "message", res.message)
        is ApiSuccess -> Outcome(Fine)
    }

    // Clearing runs whatever the logout outcome was, so local tokens are dropped even on an
    // ApiError.
    tokenStore.clear()
    emit(result)
}
