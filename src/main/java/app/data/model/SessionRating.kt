/*
 * Records whether the user judged a listened session good or bad.
 */
package app.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Rating of a listened session; names as EnumDescriptorSupplier id 0 gives them.
 */
@Serializable
@SerialName("com.iamviva.app.data.model.SessionRatingDTO")
enum class SessionRating {
    /**
     * Values are written as lowercase strings under the serial name SessionRatingDTO.
     */
    @SerialName("positive")
    POSITIVE,

    @SerialName("negative")
    NEGATIVE,
}
