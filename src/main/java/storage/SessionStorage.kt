/*
 * Keeps the session's tokens in the shared preferences and mirrors the last saved set in memory. A
 * flow flips on save and on clear: save marks the session live, and clear wipes every stored key
 * and marks the session ended. The token readers fetch from preferences on every call.
 */
package storage

import app.learning.SessionToken
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The session's tokens: the guest token from before sign-in, then the access token with its
 * refresh token. Also known as TokenStore.
 */
class SessionStorage(val tokenPrefs: UserPreferences) {
    private val preferences get() = tokenPrefs.sharedPreferences()

    /**
     * Starts empty and is never loaded from preferences; only save and clear change it, so after a
     * restart it stays empty until the next save.
     */
    var cachedToken = SessionToken("", "", "", 0, 0)
        private set

    // Whether the session was ended on the phone (log out, account deleted) since the last sign-in.
    val ended = MutableStateFlow(false)

    fun save(accessToken: String, type: String, refreshToken: String, expiresIn: Long, createdAt: Long) {
        cachedToken = SessionToken(accessToken, type, refreshToken, expiresIn, createdAt)
        ended.value = false
        preferences.edit()
            .putString("bearer_token", accessToken)
            .putString("token_type", type)
            .putString("refresh_token", refreshToken)
            .putLong("expires_in", expiresIn)
            .putLong("created_at", createdAt)
            .apply()
    }

    fun saveGuest(token: String) = preferences.edit().putString("guest_token", token).apply()

    fun guestToken(): String = preferences.getString("guest_token", "").orEmpty()

    fun accessToken(): String = preferences.getString("bearer_token", "").orEmpty()

    fun refreshToken(): String = preferences.getString("refresh_token", "").orEmpty()

    /**
     * True whenever a bearer_token key exists, even if it was saved as an empty string.
     */
    fun isSignedIn() = tokenPrefs.hasToken()

    // Signing out forgets the tokens and the stored user alike.
    fun clear() {
        cachedToken = SessionToken("", "", "", 0, 0)
        preferences.edit().clear().apply()
        ended.value = true
    }
}

typealias TokenStore = SessionStorage
