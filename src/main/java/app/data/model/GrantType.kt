/*
 * Selects the OAuth flow a token request uses.
 */
package app.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * OAuth grant type sent as grant_type.
 */
@Serializable
enum class GrantType {
    /**
     * Encoded by its lowercase wire name, not the constant name.
     */
    @SerialName("password")
    PASSWORD,

    @SerialName("refresh_token")
    REFRESH_TOKEN,
}
