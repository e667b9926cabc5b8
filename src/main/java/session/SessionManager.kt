/*
 * Supplies each call's token, the access token or, when that is empty, the guest token, and renews
 * the session by sending the stored refresh token and saving the token set that comes back.
 */
package session

import api.SessionService
import app.data.model.RefreshTokenRequest
import app.network.Outcome
import kotlinx.coroutines.runBlocking
import storage.SessionStorage

// Hands the session's token to each call and renews the access token with the refresh token.
class SessionManager(private val sessionService: SessionService, private val sessionStorage: SessionStorage) {
    fun token(): String = sessionStorage.accessToken().ifEmpty { sessionStorage.guestToken() }

    /**
     * Synchronized, so concurrent refreshes on one manager run one after another.
     */
    @Synchronized
    fun refresh(): Boolean {
        val refreshToken = sessionStorage.refreshToken()
        if (refreshToken.isEmpty()) return false
        val result = runBlocking { sessionService.refresh(RefreshTokenRequest(refreshToken)) }
        if (result !is Outcome) return false
        val token = result.value.data
        sessionStorage.save(token.token, token.type, token.refreshToken, token.expiresIn, token.createdAt)
        return true
    }
}
