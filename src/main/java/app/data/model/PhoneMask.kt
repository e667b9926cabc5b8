package app.data.model

import kotlinx.serialization.Serializable

/**
 * Every field is required and non-null; an absent key fails decoding.
 */
@Serializable
data class PhoneMask(
    val continent: String, val ddi: Int, val flagUrl: String, val masks: List<String>,
    val country: String,
    val placeholder: String
)
