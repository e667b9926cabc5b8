package app.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The device's push token with its time zone id.
 */
@Serializable
data class PushTokenRequest(
    @SerialName("push_token")
    val token: String,
    @SerialName("time_zone")
    val timeZone: String,
)
