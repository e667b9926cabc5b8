/*
 * Refreshes tokens by posting a RefreshTokenRequest to auth/refresh, answering the same
 * GrantedAuthTokenResponse type that sign-in returns.
 */
package api

import app.data.model.GrantedAuthTokenResponse
import app.data.model.RefreshTokenRequest
import app.network.Result
import retrofit2.http.Body
import retrofit2.http.POST

// The session calls made without the session's own token.
interface SessionService {
    @POST("auth/refresh")
    suspend fun refresh(@Body request: RefreshTokenRequest): Result<GrantedAuthTokenResponse>
}
