/*
 * Reads the token from SessionManager on every call; withToken builds each outgoing request, and
 * at most two requests go out per call.
 */
package network

import okhttp3.Interceptor
import okhttp3.Response
import session.SessionManager

/**
 * Sends the session's token with every call; when the server answers 401 and a refresh token is
 * stored, the session is refreshed once and the call sent again.
 */
class SessionInterceptor(private val sessionManager: SessionManager) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val token = sessionManager.token()
        val response = chain.proceed(withToken(chain, token))
        // refresh runs only on a 401; when it returns false, that 401 is returned as it is.
        if (response.code != 401 || !sessionManager.refresh()) return response
        // Closes the first response before proceeding again, so its body and connection are
        // released.
        response.close()
        // The token is read again here, so the retry carries the refreshed one.
        return chain.proceed(withToken(chain, sessionManager.token()))
    }

    /**
     * An empty token sends the request unchanged, with no Authorization header.
     */
    private fun withToken(chain: Interceptor.Chain, token: String) =
        if (token.isEmpty()) chain.request()
        else chain.request().newBuilder().header("Authorization", "Bearer $token").build()
}
