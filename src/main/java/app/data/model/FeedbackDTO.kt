package app.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One listener's feedback shown on the paywall.
 */
@Serializable
data class FeedbackDTO(
    val id: Int,
    val message: String,
    @SerialName("time_ago")
    val timeAgo: String,
    @SerialName("country_code")
    val countryCode: String,
)
