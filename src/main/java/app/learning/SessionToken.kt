/*
 * Immutable token record holding a type, a refresh token, and expiry and creation values stored as
 * Longs.
 */
package app.learning

data class SessionToken(
    val token: String,
    val type: String,
    val refreshToken: String,
    val expiresIn: Long,
    val createdAt: Long
)
